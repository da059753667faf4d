/*
 * Stand-in for the image loader's default configuration factory (obfuscated Universal Image
 * Loader): hands on to UIL's DefaultConfigurationFactory.
 */
package com.f.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    /** A pool of threadPoolSize threads of the given priority, taking tasks in processingOrder. */
    public static Executor a(int threadPoolSize, int threadPriority, int processingOrder) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority,
                processingOrder == com.f.a.b.a.h.a ? QueueProcessingType.FIFO : QueueProcessingType.LIFO);
    }

    /** The default disk cache in the app's cache folder. */
    public static DiskCache a(Context context, FileNameGenerator nameGenerator, long maxSize,
            int maxFileCount) {
        return DefaultConfigurationFactory.createDiskCache(context, nameGenerator, maxSize, maxFileCount);
    }
}
