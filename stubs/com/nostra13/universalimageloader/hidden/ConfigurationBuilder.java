/*
 * Stand-in for the fields of Universal Image Loader's ImageLoaderConfiguration.Builder, which the
 * real builder keeps private: ThemeApp.onCreate does the builder's setter and build steps itself
 * and writes these fields. toConfiguration() makes the real
 * ImageLoaderConfiguration of exactly these values, as the builder's build() does once its empty
 * fields are filled.
 */
package com.nostra13.universalimageloader.hidden;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Executor;

public final class ConfigurationBuilder {
    public final Context context;
    public Executor taskExecutor;
    public Executor taskExecutorForCachedImages;
    /** Whether the executors were given rather than made from the pool size, priority and order. */
    public boolean customExecutor;
    public boolean customExecutorForCachedImages;
    public int threadPoolSize = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
    public int threadPriority = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
    public QueueProcessingType tasksProcessingType = ImageLoaderConfiguration.Builder.DEFAULT_TASK_PROCESSING_TYPE;
    /** Keeps only one size of each image in memory. */
    public boolean denyCacheImageMultipleSizesInMemory;
    /** Memory cache size in bytes (0: the default). */
    public int memoryCacheSize;
    /** Disk cache size in bytes and file count (0: unlimited). */
    public long diskCacheSize;
    public int diskCacheFileCount;
    public MemoryCache memoryCache;
    public DiskCache diskCache;
    public FileNameGenerator diskCacheFileNameGenerator;
    public ImageDownloader downloader;
    public ImageDecoder decoder;
    public DisplayImageOptions defaultDisplayImageOptions;
    public boolean writeLogs;

    public ConfigurationBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The real configuration of these values (the builder's fields, its private constructor). */
    public ImageLoaderConfiguration toConfiguration() {
        try {
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
            for (Field field : ConfigurationBuilder.class.getDeclaredFields()) {
                if (field.isSynthetic() || !Modifier.isPublic(field.getModifiers())) {
                    continue;
                }
                Field real = ImageLoaderConfiguration.Builder.class.getDeclaredField(field.getName());
                real.setAccessible(true);
                real.set(builder, field.get(this));
            }
            Constructor<ImageLoaderConfiguration> constructor =
                    ImageLoaderConfiguration.class.getDeclaredConstructor(ImageLoaderConfiguration.Builder.class);
            constructor.setAccessible(true);
            return constructor.newInstance(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
