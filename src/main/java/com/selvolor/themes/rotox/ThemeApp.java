/*
 * Application class that sets up process-wide state once at start. It picks an external cache
 * folder, falling back to the internal cache dir, and overrides the default typefaces. It then
 * sets up the analytics tracker with an opt-out listener, requests the wallpaper manifest and
 * notifies the Muzei art source. Finally it configures the Universal Image Loader with that folder
 * as an unlimited disk cache and starts icon loading. Static helpers then use the stored
 * application context to measure and delete the wallpaper, icon-request and cache folders. Every
 * static accessor depends on onCreate having set appContext and tracker first.
 */
package com.selvolor.themes.rotox;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.google.analytics.tracking.android.GAUsage;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Logger;
import com.google.analytics.tracking.android.Tracker;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.hidden.ConfigurationBuilder;
import com.nostra13.universalimageloader.hidden.Hidden;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.selvolor.themes.rotox.core.icon.IconDatabaseHelper;
import com.selvolor.themes.rotox.core.icon.IconLoadTask;
import com.selvolor.themes.rotox.core.icon.IconManager;
import com.selvolor.themes.rotox.muzei.ArtSource;
import com.selvolor.themes.rotox.util.LicenseChecker;

import java.io.File;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.AbstractHttpClient;

public class ThemeApp extends Application {
    private final String tag = ThemeApp.class.getSimpleName();
    /**
     * Set in onCreate and shared through getTracker; it stays null until the application has been
     * created.
     */
    private static Tracker tracker;
    /**
     * Disk cache root for the image loader. It is the external cache folder when that is usable,
     * otherwise the app's internal cache dir.
     */
    private File storageDir;
    private static final Logger.LogLevel logLevel = Logger.LogLevel.INFO;
    // Held here, since the preferences keep their listeners only weakly.
    private TrackingPreferenceListener trackingListener;

    public void onCreate() {

        super.onCreate();
        // Stored before anything else because every later step and every static helper reads
        // appContext.
        ThemeApp.appContext = getApplicationContext();
        File cdir;
        // Relative path main/theme/cache, built from three string resources and resolved below
        // against the external storage root.
        String cacheFolder = appContext.getResources().getString(R.string.main_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.theme_external_storage_folder) +
                "/" + appContext.getResources().getString(R.string.cache_external_storage_folder);
        Context context = appContext;
        // External storage is used only when it is mounted and the app holds the storage
        // permission; otherwise cdir stays null and the internal cache is chosen.
        if ("mounted".equals(Environment.getExternalStorageState()) && Hidden.hasExternalStoragePermission(context)) {
            cdir = new File(Environment.getExternalStorageDirectory(), cacheFolder);
        } else {
            cdir = null;
        }
        if (cdir != null) {
            // exists() is checked first because mkdirs() returns false for a folder that already
            // exists; only a failed create falls back to the internal cache dir.
            if (cdir.exists() || cdir.mkdirs()) {
                storageDir = cdir;
            } else {
                storageDir = context.getCacheDir();
            }
        } else {
            storageDir = context.getCacheDir();
        }

        // Replaces the system typeface slots with bundled Roboto files: DEFAULT_BOLD maps to
        // Regular, and each other slot maps to Light.
        com.selvolor.themes.rotox.util.FontOverride.setDefaultFont(ThemeApp.this, "DEFAULT", "Roboto-Light.ttf");
        com.selvolor.themes.rotox.util.FontOverride.setDefaultFont(ThemeApp.this, "DEFAULT_BOLD", "Roboto-Regular.ttf");
        com.selvolor.themes.rotox.util.FontOverride.setDefaultFont(ThemeApp.this, "MONOSPACE", "Roboto-Light.ttf");
        com.selvolor.themes.rotox.util.FontOverride.setDefaultFont(ThemeApp.this, "SANS_SERIF", "Roboto-Light.ttf");
        com.selvolor.themes.rotox.util.FontOverride.setDefaultFont(ThemeApp.this, "SERIF", "Roboto-Light.ttf");


        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(this);
        tracker = googleAnalytics.getTracker("UA-XXXXXXXX-X", "UA-XXXXXXXX-X");

        com.google.analytics.tracking.android.GAServiceManager.getInstance().applyLocalDispatchPeriod();
        googleAnalytics.mLogger.setLogLevel(logLevel);

        // Dry run is turned off, so hits would be sent (the stand-in sends nothing).
        GAUsage.getInstance().setUsage(GAUsage.Field.SET_DRY_RUN);

        googleAnalytics.mDryRun = false;

        // The listener sees only changes written to the default preferences after it is
        // registered.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        trackingListener = new TrackingPreferenceListener(this);
        sharedPref.registerOnSharedPreferenceChangeListener(trackingListener);

        // Starts the manifest download without waiting. Its result lands in WallpaperCache.groups
        // later, through WallpaperManifestHandler, so nothing in onCreate can read it.
        loadWallpaperManifest();
        // The license result decides below whether the icon database is opened during startup.
        Boolean isLicensed = LicenseChecker.getLicenseCheck(appContext);

        // Sends the Muzei handle-command action with command id 1001 to the ArtSource service on
        // every application start.
        final Intent muzeiIntent = new Intent(this, ArtSource.class);
        muzeiIntent.setAction("com.google.android.apps.muzei.api.action.HANDLE_COMMAND");
        muzeiIntent.putExtra("com.google.android.apps.muzei.api.extra.COMMAND_ID", 1001);
        startService(muzeiIntent);

        // When the check reports the app as unlicensed, the readable icon database is opened here
        // through the IconDatabaseHelper singleton.
        if (!isLicensed) {
            getDatabase();

        }
        Context applicationContext = getApplicationContext();
        // ImageLoader is a process-wide singleton; the configuration below is built and applied
        // only if nothing has initialised it yet.
        if (!imageLoader.isInited()) {

            // Display options and loader configuration, with the disk cache in storageDir
            DisplayImageOptions.Builder opts = new DisplayImageOptions.Builder();
            // Views are reset before each load, and images are cached in memory and on disk. Each
            // image is scaled down to exactly the target view size.
            opts.resetViewBeforeLoading(true);
            opts.cacheInMemory(true);
            opts.cacheOnDisk(true);
            opts.imageScaleType(ImageScaleType.EXACTLY);
            Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
            if (bitmapConfig == null) {
                throw new IllegalArgumentException("bitmapConfig can't be null");
            }
            opts.bitmapConfig(bitmapConfig);
            // The wallpaper placeholder drawable serves both as the image for an empty URI and as
            // the image shown after a failed load.
            opts.showImageForEmptyUri(R.drawable.app_ic_wallpaper_item_image);
            opts.showImageOnFail(R.drawable.app_ic_wallpaper_item_image);
            // Builder fields are assigned directly. Each L.w guard before an assignment only logs
            // when a conflicting setting is already present, and never blocks the assignment.
            ConfigurationBuilder configBuilder = new ConfigurationBuilder(applicationContext);
            if (configBuilder.taskExecutor != null || configBuilder.taskExecutorForCachedImages != null) {
                L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            // Three loader threads are used; their priority of 3 is below Thread.NORM_PRIORITY,
            // which is 5.
            configBuilder.threadPoolSize = 3;
            if (configBuilder.taskExecutor != null || configBuilder.taskExecutorForCachedImages != null) {
                L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            configBuilder.threadPriority = 3;
            // The disk cache lives in storageDir and has no size or file-count limit.
            UnlimitedDiskCache diskCache = new UnlimitedDiskCache(storageDir);
            if (configBuilder.diskCacheSize > 0L || configBuilder.diskCacheFileCount > 0) {
                L.w("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
            }
            if (configBuilder.diskCacheFileNameGenerator != null) {
                L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            configBuilder.diskCache = diskCache;
            // Cached files are named by MD5. diskCache was assigned just above, so the warning
            // that follows is logged on every initialisation.
            Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
            if (configBuilder.diskCache != null) {
                L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            configBuilder.diskCacheFileNameGenerator = fileNameGenerator;
            // FIFO order makes queued image tasks run in the order they were requested.
            QueueProcessingType processingOrder = QueueProcessingType.FIFO;
            if (configBuilder.taskExecutor != null || configBuilder.taskExecutorForCachedImages != null) {
                L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            configBuilder.tasksProcessingType = processingOrder;
            configBuilder.writeLogs = true;
            configBuilder.defaultDisplayImageOptions = opts.build();
            ImageLoader loader = ImageLoader.getInstance();
            // When no executor was supplied, one is created from the pool size, priority and order
            // set above; a supplied one is only marked as custom. The same rule applies to the
            // cached-image executor.
            if (configBuilder.taskExecutor == null) {
                configBuilder.taskExecutor = DefaultConfigurationFactory.createExecutor(configBuilder.threadPoolSize, configBuilder.threadPriority, configBuilder.tasksProcessingType);
            } else {
                configBuilder.customExecutor = true;
            }
            if (configBuilder.taskExecutorForCachedImages == null) {
                configBuilder.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(configBuilder.threadPoolSize, configBuilder.threadPriority, configBuilder.tasksProcessingType);
            } else {
                configBuilder.customExecutorForCachedImages = true;
            }
            // Not taken here, because diskCache was set above; this fallback would build a default
            // disk cache with hash-code file names.
            if (configBuilder.diskCache == null) {
                if (configBuilder.diskCacheFileNameGenerator == null) {
                    configBuilder.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
                }
                configBuilder.diskCache = DefaultConfigurationFactory.createDiskCache(configBuilder.context, configBuilder.diskCacheFileNameGenerator, configBuilder.diskCacheSize, configBuilder.diskCacheFileCount);
            }
            if (configBuilder.memoryCache == null) {
                // With no size configured, the LRU memory cache gets one eighth of the maximum
                // heap, e.g. a 64 MB heap gives an 8 MB cache.
                int memoryCacheSize = configBuilder.memoryCacheSize == 0 ? (int) (Runtime.getRuntime().maxMemory() / 8L) : configBuilder.memoryCacheSize;
                configBuilder.memoryCache = new LruMemoryCache(memoryCacheSize);
            }
            // When one size per image is required, the memory cache is wrapped so that keys
            // differing only in size are treated as the same image.
            if (configBuilder.denyCacheImageMultipleSizesInMemory) {
                configBuilder.memoryCache = new FuzzyKeyMemoryCache(configBuilder.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
            }
            if (configBuilder.downloader == null) {
                configBuilder.downloader = new BaseImageDownloader(configBuilder.context);
            }
            if (configBuilder.decoder == null) {
                configBuilder.decoder = new BaseImageDecoder(configBuilder.writeLogs);
            }
            if (configBuilder.defaultDisplayImageOptions == null) {
                configBuilder.defaultDisplayImageOptions = new DisplayImageOptions.Builder().build();
            }
            // The finished configuration is handed to the singleton; isInited reports true from
            // here on, so later onCreate runs skip this block.
            loader.init(configBuilder.toConfiguration());
        }

        // A new IconLoadTask replaces any earlier one in IconManager. Its context is assigned
        // before execute, so it is in place when the task starts.
        IconManager.loadTask = new IconLoadTask();
        IconManager.loadTask.context = appContext;
        IconManager.loadTask.execute(new Void[0]);

    }

    /**
     * Does by hand what an async GET through AsyncHttpClient does. It escapes spaces, rejects a
     * synchronous handler, passes the request headers and URI to the handler, and submits the
     * request to the client's thread pool. The response reaches WallpaperManifestHandler. The
     * RequestHandle is not kept, so the request cannot be cancelled from here.
     */
    public static void loadWallpaperManifest() {
        String url = appContext.getResources().getString(R.string.config_wallpaper_manifest_url_xxhdpi);
        AsyncHttpClient client = new AsyncHttpClient();
        ResponseHandlerInterface responseHandler = new WallpaperManifestHandler();
        // Only spaces are escaped, e.g. "wall papers.json" becomes "wall%20papers.json".
        if (url != null && client.isUrlEncodingEnabled()) {
            url = url.replace(" ", "%20");
        }
        HttpGet request = new HttpGet(url);
        // A handler in synchronous mode cannot be used with this async client, so it is rejected
        // before anything is sent.
        if (responseHandler.getUseSynchronousMode()) {
            throw new IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.");
        } else {
            responseHandler.setRequestHeaders(request.getAllHeaders());
            responseHandler.setRequestURI(request.getURI());
            AsyncHttpRequest future = new AsyncHttpRequest((AbstractHttpClient) client.getHttpClient(), client.getHttpContext(), request, responseHandler);
            // submit returns at once; the request then runs on the client's pool, off the calling
            // thread.
            client.getThreadPool().submit(future);
            new RequestHandle(future);
        }
    }

    /**
     * Every call goes through the single IconDatabaseHelper instance for the application context
     * and asks it for a readable database.
     */
    public static SQLiteDatabase getDatabase() {
        IconDatabaseHelper mDbHelper = IconDatabaseHelper.getInstance(appContext);
        return mDbHelper.getReadableDatabase();
    }

    public static Context getAppContext() {
        return ThemeApp.appContext;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    protected static ImageLoader imageLoader = ImageLoader.getInstance();

    private static Context appContext;

    /**
     * Adds up the byte sizes of the entries directly inside the wallpaper and icon-request
     * folders. A subfolder counts only its own length(), not its contents. A missing folder lists
     * as null and adds 0.
     */
    public static long getExternalStorageSize() {
        File wallpaperDir = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.theme_external_storage_folder) +
                "/" + appContext.getResources().getString(R.string.wallpaper_external_storage_folder));
        File iconRequestDir = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.theme_external_storage_folder) +
                "/" + appContext.getResources().getString(R.string.iconrequest_external_storage_folder));
        long wpSize = 0;
        long irSize = 0;

        File[] wpFile = wallpaperDir.listFiles();
        if (wpFile != null)
            for (File f : wpFile)
                wpSize += f.length();

        File[] irFiles = iconRequestDir.listFiles();
        if (irFiles != null)
            for (File f : irFiles)
                irSize += f.length();
        return wpSize + irSize;
    }

    /**
     * Deletes the wallpaper and icon-request folders, folders included, when they exist. A false
     * result from deleteRecursively is ignored. An exception skips the remaining folder and is
     * passed to com.a.a.d.a.
     */
    public static void clearExternalStorage() {
        try {
            File wallpaperDir = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" +
                    appContext.getResources().getString(R.string.theme_external_storage_folder) +
                    "/" + appContext.getResources().getString(R.string.wallpaper_external_storage_folder));
            if (wallpaperDir.isDirectory()) {
                deleteRecursively(wallpaperDir);
            }
            File iconRequestDir = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" +
                    appContext.getResources().getString(R.string.theme_external_storage_folder) +
                    "/" + appContext.getResources().getString(R.string.iconrequest_external_storage_folder));
            if (iconRequestDir.isDirectory()) {
                deleteRecursively(iconRequestDir);
            }
        } catch (Exception e) {
            com.a.a.d.a(e);

        }
    }

    /**
     * Deletes the internal cache dir and the external cache folder, then clears the image loader's
     * memory and disk caches if the loader is initialised. The loader step runs even when file
     * deletion threw.
     */
    public static void clearAppCache(Context context) {
        try {

            File cache = context.getCacheDir();
            if (cache != null && cache.isDirectory()) {
                deleteRecursively(cache);
            }
            File extcache = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.main_external_storage_folder) + "/" +
                    context.getResources().getString(R.string.theme_external_storage_folder) +
                    "/" + context.getResources().getString(R.string.cache_external_storage_folder));
            if (extcache.isDirectory()) {
                deleteRecursively(extcache);
            }
        } catch (Exception e) {
            com.a.a.d.a(e);

        }
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
        }
    }

    /**
     * Adds up the top-level file sizes in the internal cache dir and in the external cache folder.
     * The external folder may be absent, and its null listing then counts as 0.
     */
    public static long getCacheSize() {
        long size = 0;
        File cache = appContext.getCacheDir();
        for (File f : cache.listFiles())
            size += f.length();
        File extcache = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.theme_external_storage_folder) +
                "/" + appContext.getResources().getString(R.string.cache_external_storage_folder));
        long ext = 0;
        File[] extCache = extcache.listFiles();
        if (extCache != null)
            for (File f : extCache)
                ext += f.length();
        return ext + size;
    }

    /**
     * Deletes depth first: the children go first, and the walk stops at the first child that
     * fails; then the file itself is deleted. It returns false if anything was left, e.g. one
     * undeletable file keeps every folder above it in place.
     */
    private static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory())
            for (String childName : file.list())
                if (!deleteRecursively(new File(file, childName)))
                    return false;

        return file.delete();
    }
}
