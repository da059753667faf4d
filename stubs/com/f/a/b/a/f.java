/*
 * Stand-in for the image loader's image size (obfuscated Universal Image Loader): UIL's
 * ImageSize.
 */
package com.f.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class f extends ImageSize {
    public f(int width, int height) {
        super(width, height);
    }
}
