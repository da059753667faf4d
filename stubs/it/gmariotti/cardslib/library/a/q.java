/*
 * Stand-in for the card library (it.gmariotti.cardslib): supplies a thumbnail's bitmap, with the
 * key it is cached under.
 */
package it.gmariotti.cardslib.library.a;

import android.graphics.Bitmap;

public interface q {
    /** Cache key of the bitmap. */
    String a();

    /** Makes the bitmap; null when there is none. */
    Bitmap b();
}
