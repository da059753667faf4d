/*
 * Stand-in for the card library's CardThumbnail (it.gmariotti.cardslib.library.internal): shows
 * the bitmap of its custom source, cached by the source's tag.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

public class CardThumbnail {
    private static final LruCache<String, Bitmap> cache = new LruCache<>(64);

    /** Supplies a thumbnail's bitmap, with the tag it is cached under. */
    public interface CustomSource {
        /** Cache key of the bitmap. */
        String getTag();

        /** Makes the bitmap; null when there is none. */
        Bitmap getBitmap();
    }

    private CustomSource customSource;

    /** A thumbnail for a card; the context is not needed to show it. */
    public CardThumbnail(Context context) {
    }

    public void setCustomSource(CustomSource customSource) {
        this.customSource = customSource;
    }

    /** Puts the custom source's bitmap into the view. */
    void show(ImageView view) {
        Bitmap bitmap = null;
        if (customSource != null) {
            String key = customSource.getTag();
            bitmap = key == null ? null : cache.get(key);
            if (bitmap == null) {
                bitmap = customSource.getBitmap();
                if (bitmap != null && key != null) {
                    cache.put(key, bitmap);
                }
            }
        }
        view.setImageBitmap(bitmap);
    }
}
