/*
 * Stand-in for the image loader's view scale types (obfuscated Universal Image Loader), each
 * naming a UIL ViewScaleType.
 */
package com.f.a.b.a;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public enum i {
    /** Covers the target size. */
    b(ViewScaleType.CROP);

    /** The UIL scale type. */
    public final ViewScaleType uil;

    i(ViewScaleType uil) {
        this.uil = uil;
    }
}
