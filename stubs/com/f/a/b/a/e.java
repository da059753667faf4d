/*
 * Stand-in for the image loader's image scale types (obfuscated Universal Image Loader), each
 * naming a UIL ImageScaleType.
 */
package com.f.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum e {
    /** Decoded to exactly the target size. */
    a(ImageScaleType.EXACTLY);

    /** The UIL scale type. */
    public final ImageScaleType uil;

    e(ImageScaleType uil) {
        this.uil = uil;
    }
}
