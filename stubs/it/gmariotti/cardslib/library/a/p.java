/*
 * Stand-in for the card library's CardThumbnail (it.gmariotti.cardslib): shows the bitmap of its
 * provider, cached by the provider's key.
 */
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

public class p {
    private static final LruCache<String, Bitmap> cache = new LruCache<>(64);
    private q provider;

    /** A thumbnail for a card; the context is not needed to show it. */
    public p(Context context) {
    }

    public void a(q provider) {
        this.provider = provider;
    }

    /** Puts the provider's bitmap into the view. */
    void show(ImageView view) {
        Bitmap bitmap = null;
        if (provider != null) {
            String key = provider.a();
            bitmap = key == null ? null : cache.get(key);
            if (bitmap == null) {
                bitmap = provider.b();
                if (bitmap != null && key != null) {
                    cache.put(key, bitmap);
                }
            }
        }
        view.setImageBitmap(bitmap);
    }
}
