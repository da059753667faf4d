/*
 * Stand-in for the image loader singleton (obfuscated Universal Image Loader): set up with g_2,
 * it hands display, cancel, cache lookup and cache clearing on to UIL's ImageLoader and passes
 * UIL's start, progress, complete and fail events to the app's listeners.
 */
package com.f.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.util.Objects;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    /** The configuration, once set up. */
    public volatile g_2 b;
    /** The engine, once set up. */
    public volatile l c;

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    /** Whether the loader is set up. */
    public boolean b() {
        return b != null;
    }

    /** Sets the loader up; later calls are ignored. */
    public synchronized void a(g_2 configuration) {
        if (b == null) {
            c = new l(configuration);
            ImageLoader.getInstance().init(configuration.build(c));
            b = configuration;
        }
    }

    /** Throws when the loader is not set up. */
    public void c() {
        if (b == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
    }

    /** Clears the memory cache. */
    public void d() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    /** The disk cache. */
    public com.f.a.a.a.a.a e() {
        return new com.f.a.a.a.a.a(ImageLoader.getInstance().getDiskCache());
    }

    /** Clears the disk cache. */
    public void f() {
        ImageLoader.getInstance().clearDiskCache();
    }

    /**
     * Loads uri into target (options null: the configured defaults); listener and
     * progressListener may be null.
     */
    public void a(String uri, ImageAware target, d_2 options, com.f.a.b.f.a_2 listener,
            com.f.a.b.f.b progressListener) {
        Events events = new Events(target.getId(), uri, listener, progressListener);
        c.e.put(events.id, uri);
        if (progressListener != null) {
            c.f.put(uri, progressListener);
        }
        ImageLoader.getInstance().displayImage(uri, target, options == null ? null : options.options,
                events, progressListener == null ? null : events);
    }

    /** Cancels the display into imageView. */
    public void a(ImageView imageView) {
        ImageViewAware target = new ImageViewAware(imageView);
        c.e.remove(target.getId());
        ImageLoader.getInstance().cancelDisplayTask(target);
    }

    /** Passes UIL's events of one display to the app's listeners while it is not cleared. */
    private final class Events implements ImageLoadingListener, ImageLoadingProgressListener {
        final int id;
        final String uri;
        final com.f.a.b.f.a_2 listener;
        final com.f.a.b.f.b progress;

        Events(int id, String uri, com.f.a.b.f.a_2 listener, com.f.a.b.f.b progress) {
            this.id = id;
            this.uri = uri;
            this.listener = listener;
            this.progress = progress;
        }

        /** Ends this display; true when it was still waited for. */
        private boolean finish() {
            if (progress != null) {
                c.f.remove(uri, progress);
            }
            synchronized (c.e) {
                if (c.e.containsKey(id) && Objects.equals(c.e.get(id), uri)) {
                    c.e.remove(id);
                    return true;
                }
                return false;
            }
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            if (listener != null) {
                listener.a(imageUri);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            if (finish() && listener != null) {
                listener.a(new com.f.a.b.a.b(failReason));
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (finish() && listener != null) {
                listener.a(loadedImage);
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            finish();
        }

        @Override
        public void onProgressUpdate(String imageUri, View view, int current, int total) {
            if (c.f.get(uri) == progress) {
                progress.a(current, total);
            }
        }
    }
}
