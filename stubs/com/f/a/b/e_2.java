/*
 * Stand-in for the image loader's display options builder (obfuscated Universal Image Loader):
 * the fields the app sets, built into UIL DisplayImageOptions.
 */
package com.f.a.b;

import android.graphics.BitmapFactory;

import com.f.a.b.a.e;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 {
    /** Image shown for an empty uri (0: none). */
    public int b;
    /** Image shown when the load fails (0: none). */
    public int c;
    /** Clears the view before loading. */
    public boolean g;
    /** Keeps decoded images in the memory cache. */
    public boolean h;
    /** Keeps downloads in the disk cache. */
    public boolean i;
    /** How images are scaled while decoding (null: UIL's default). */
    public e j;
    /** Decoding options. */
    public final BitmapFactory.Options k = new BitmapFactory.Options();

    /** Builds the options. */
    public d_2 a() {
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(b)
                .showImageOnFail(c)
                .resetViewBeforeLoading(g)
                .cacheInMemory(h)
                .cacheOnDisk(i)
                .decodingOptions(k);
        if (j != null) {
            options.imageScaleType(j.uil);
        }
        return new d_2(options.build());
    }
}
