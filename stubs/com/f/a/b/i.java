/*
 * Stand-in for the image loader's configuration builder (obfuscated Universal Image Loader): the
 * fields the app fills before making the configuration g_2.
 */
package com.f.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

public class i {
    public final Context b;
    /** Executors for downloads and for images already on disk. */
    public Executor c;
    public Executor d;
    /** Whether c and d were given rather than made from g, h_3 and j. */
    public boolean e;
    public boolean f;
    /** Thread pool size, thread priority and task order (com.f.a.b.a.h) of made executors. */
    public int g = 3;
    public int h_3 = Thread.NORM_PRIORITY - 2;
    public int j = com.f.a.b.a.h.a;
    /** Keeps only one size of each image in memory. */
    public boolean i;
    /** Memory cache size in bytes (0: an eighth of the heap). */
    public int k;
    /** Disk cache size in bytes and file count (0: unlimited). */
    public long l;
    public int m;
    public MemoryCache n;
    public DiskCache o;
    public FileNameGenerator p;
    public ImageDownloader q;
    public ImageDecoder r;
    /** Default display options. */
    public d_2 s;
    /** Writes debug logs. */
    public boolean t;

    public i(Context context) {
        b = context.getApplicationContext();
    }
}
