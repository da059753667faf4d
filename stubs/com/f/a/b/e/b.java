/*
 * Stand-in for the image loader's ImageView target (obfuscated Universal Image Loader): UIL's
 * ImageViewAware.
 */
package com.f.a.b.e;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class b extends ImageViewAware {
    public b(ImageView imageView) {
        super(imageView);
    }
}
