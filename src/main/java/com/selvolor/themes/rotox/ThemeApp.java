package com.selvolor.themes.rotox;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.f.a.b.e_2;
import com.f.a.b.f_2;
import com.f.a.b.g_2;
import com.google.analytics.tracking.android.GAUsage;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Logger;
import com.google.analytics.tracking.android.Tracker;
import com.selvolor.themes.rotox.core.icon.IconDatabaseHelper;
import com.selvolor.themes.rotox.core.icon.IconLoadTask;
import com.selvolor.themes.rotox.core.icon.IconManager;
import com.selvolor.themes.rotox.muzei.ArtSource;
import com.selvolor.themes.rotox.util.LicenseChecker;

import java.io.File;

import org.apache.http.client.methods.HttpGet;

/**
 * Application entry point; onCreate sets the shared static context and storage directory that the
 * static helpers below depend on.
 */
public class ThemeApp extends Application {
    private final String tag = ThemeApp.class.getSimpleName();
    private static Tracker tracker;
    private File storageDir;
    private static final Logger.LogLevel logLevel = Logger.LogLevel.INFO;
    // Held here, since the preferences keep their listeners only weakly.
    private TrackingPreferenceListener trackingListener;

    public void onCreate() {

        super.onCreate();
        ThemeApp.appContext = getApplicationContext();
        File cdir;
        // Relative path of the external cache folder, built from three string resources joined
        // with "/".
        String s = appContext.getResources().getString(R.string.main_external_storage_folder) + "/" +
                appContext.getResources().getString(R.string.theme_external_storage_folder) +
                "/" + appContext.getResources().getString(R.string.cache_external_storage_folder);
        Context context = appContext;
        // External storage is used only when it is mounted and the check on the context passes;
        // otherwise the internal cache dir is used.
        if ("mounted".equals(Environment.getExternalStorageState()) && com.f.a.c.h.a(context)) {
            cdir = new File(Environment.getExternalStorageDirectory(), s);
        } else {
            cdir = null;
        }
        if (cdir != null) {
            // Falls back to the internal cache when the external folder neither exists nor can be
            // created, so storageDir is never left null.
            if (cdir.exists() || cdir.mkdirs()) {
                storageDir = cdir;
            } else {
                storageDir = context.getCacheDir();
            }
        } else {
            storageDir = context.getCacheDir();
        }

        // Replaces the system typeface slots with bundled Roboto fonts; bold maps to Regular,
        // every other slot to Light.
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

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        trackingListener = new TrackingPreferenceListener(this);
        sharedPref.registerOnSharedPreferenceChangeListener(trackingListener);

        // Starts an asynchronous manifest download; appContext must already be set, which the
        // assignment at the top of onCreate ensures.
        loadWallpaperManifest();
        Boolean isLicensed = LicenseChecker.getLicenseCheck(appContext);

        // Sends command 1001 to the Muzei art source service on every app start.
        final Intent muzeiIntent = new Intent(this, ArtSource.class);
        muzeiIntent.setAction("com.google.android.apps.muzei.api.action.HANDLE_COMMAND");
        muzeiIntent.putExtra("com.google.android.apps.muzei.api.extra.COMMAND_ID", 1001);
        startService(muzeiIntent);

        // When unlicensed, the icon database is only opened; the returned handle is not kept.
        if (!isLicensed) {
            getDatabase();

        }
        Context applicationContext = getApplicationContext();
        // Configures the shared image loader only once per process.
        if (!imageLoader.b()) {

            // Display options and loader configuration, with the disk cache in storageDir
            e_2 opts = new e_2();
            opts.g = true;
            opts.h = true;
            opts.i = true;
            opts.j = com.f.a.b.a.e.a;
            // Full 32-bit colour decoding; the null check after it cannot trigger with a constant.
            Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
            if (bitmapConfig == null) {
                throw new IllegalArgumentException("bitmapConfig can't be null");
            }
            opts.k.inPreferredConfig = bitmapConfig;
            opts.b = R.drawable.app_ic_wallpaper_item_image;
            opts.c = R.drawable.app_ic_wallpaper_item_image;
            com.f.a.b.i Cbuilder = new com.f.a.b.i(applicationContext);
            if (Cbuilder.c != null || Cbuilder.d != null) {
                com.f.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            // Thread pool of 3 with thread priority 3, set before the executors are created below.
            Cbuilder.g = 3;
            if (Cbuilder.c != null || Cbuilder.d != null) {
                com.f.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            Cbuilder.h_3 = 3;
            // Disk cache rooted in storageDir, which may be external or internal depending on the
            // mount check above.
            com.f.a.a.a.a.b diskCache = new com.f.a.a.a.a.b(storageDir);
            if (Cbuilder.l > 0L || Cbuilder.m > 0) {
                com.f.a.c.e.c("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
            }
            if (Cbuilder.p != null) {
                com.f.a.c.e.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            Cbuilder.o = diskCache;
            com.f.a.a.a.b.c fileNameGenerator = new com.f.a.a.a.b.c();
            if (Cbuilder.o != null) {
                com.f.a.c.e.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            Cbuilder.p = fileNameGenerator;
            int processingOrder = com.f.a.b.a.h.a;
            if (Cbuilder.c != null || Cbuilder.d != null) {
                com.f.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            Cbuilder.j = processingOrder;
            Cbuilder.t = true;
            Cbuilder.s = opts.a();
            f_2 loader = f_2.a();
            // Executors are created here only if none were supplied; the flags record
            // caller-supplied ones.
            if (Cbuilder.c == null) {
                Cbuilder.c = com.f.a.b.a_2.a(Cbuilder.g, Cbuilder.h_3, Cbuilder.j);
            } else {
                Cbuilder.e = true;
            }
            if (Cbuilder.d == null) {
                Cbuilder.d = com.f.a.b.a_2.a(Cbuilder.g, Cbuilder.h_3, Cbuilder.j);
            } else {
                Cbuilder.f = true;
            }
            if (Cbuilder.o == null) {
                if (Cbuilder.p == null) {
                    Cbuilder.p = new com.f.a.a.a.b.b();
                }
                Cbuilder.o = com.f.a.b.a_2.a(Cbuilder.b, Cbuilder.p, Cbuilder.l, Cbuilder.m);
            }
            if (Cbuilder.n == null) {
                int k = Cbuilder.k;
                // With no explicit size the memory cache takes one eighth of the max heap, e.g. 32
                // MB of a 256 MB heap.
                int memoryCacheSize = k == 0 ? (int) (Runtime.getRuntime().maxMemory() / 8L) : k;
                Cbuilder.n = new com.f.a.a.b.a.b(memoryCacheSize);
            }
            if (Cbuilder.i) {
                Cbuilder.n = new com.f.a.a.b.a.a_2(Cbuilder.n, new com.f.a.c.g());
            }
            if (Cbuilder.q == null) {
                Cbuilder.q = new com.f.a.b.d.a_2(Cbuilder.b);
            }
            if (Cbuilder.r == null) {
                Cbuilder.r = new com.f.a.b.b.a_2(Cbuilder.t);
            }
            if (Cbuilder.s == null) {
                Cbuilder.s = new e_2().a();
            }
            loader.a(new g_2(Cbuilder, (byte) 0));
        }

        // Icon loading runs in the background after all other setup.
        IconManager.loadTask = new IconLoadTask();
        IconManager.loadTask.context = appContext;
        IconManager.loadTask.execute(new Void[0]);

    }

    /**
     * Fetches the wallpaper manifest from a string resource URL; the result is stored by
     * WallpaperManifestHandler.
     */
    public static void loadWallpaperManifest() {
        String url = appContext.getResources().getString(R.string.config_wallpaper_manifest_url_xxhdpi);
        com.b.a.a.b client = new com.b.a.a.b();
        com.b.a.a.r responseHandler = new WallpaperManifestHandler();
        if (url != null && client.e) {
            // Spaces are escaped only when the client is set to do so.
            url = url.replace(" ", "%20");
        }
        HttpGet request = new HttpGet(url);
        // A synchronous handler is rejected because this client dispatches on its own executor.
        if (responseHandler.a()) {
            throw new IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.");
        } else {
            responseHandler.a(request.getAllHeaders());
            responseHandler.a(request.getURI());
            com.b.a.a.g future = new com.b.a.a.g(client.a, client.b, request, responseHandler);
            client.c.submit(future);
            new com.b.a.a.q(future);
        }
    }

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

    protected static f_2 imageLoader = f_2.a();

    private static Context appContext;

    /**
     * Sum of the file sizes directly inside the wallpaper and icon-request folders; subfolders are
     * not descended into.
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
        // listFiles returns null for a missing folder, which counts as 0.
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
     * Deletes the wallpaper and icon-request folders; any exception is logged and ignored.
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
     * Clears the internal and external caches, then the image loader's caches if it is set up.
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
        // Runs after the file deletion so the loader caches are cleared even if that step threw.
        if (f_2.a().b()) {
            f_2.a().d();
            f_2.a().f();
        }
    }

    /**
     * Top-level file sizes of the internal plus external cache folders.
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
     * Depth-first delete; stops at the first child that fails, leaving the rest in place.
     */
    private static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory())
            for (String childName : file.list())
                if (!deleteRecursively(new File(file, childName)))
                    return false;

        return file.delete();
    }
}
