/*
 * Stand-in for the image loader's configuration (obfuscated Universal Image Loader): made from
 * the builder i; turned into a UIL ImageLoaderConfiguration when the loader is set up.
 */
package com.f.a.b;

import android.util.DisplayMetrics;

import com.f.a.b.a.f;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class g_2 {
    /** Whether the download and cached-image executors were given by the app. */
    public final boolean i_3;
    public final boolean j;
    /** Default display options. */
    public final d_2 r;
    final i builder;

    public g_2(i builder, byte unused) {
        this.builder = builder;
        i_3 = builder.e;
        j = builder.f;
        r = builder.s;
    }

    /** The largest size images are decoded to: the screen's. */
    public f a() {
        DisplayMetrics metrics = builder.b.getResources().getDisplayMetrics();
        return new f(metrics.widthPixels, metrics.heightPixels);
    }

    /** The UIL configuration; its tasks run on the engine's executors. */
    ImageLoaderConfiguration build(l engine) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(builder.b)
                .taskExecutor(new EngineExecutor(engine, false))
                .taskExecutorForCachedImages(new EngineExecutor(engine, true))
                .memoryCache(builder.n)
                .diskCache(builder.o)
                .imageDownloader(builder.q)
                .imageDecoder(builder.r)
                .defaultDisplayImageOptions(r.options);
        if (builder.t) {
            config.writeDebugLogs();
        }
        return config.build();
    }
}
