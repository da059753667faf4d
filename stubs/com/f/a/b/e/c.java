/*
 * Stand-in for the image loader's view-less target (obfuscated Universal Image Loader): UIL's
 * NonViewAware, which only hands the loaded bitmap to the listener.
 */
package com.f.a.b.e;

import com.f.a.b.a.f;
import com.f.a.b.a.i;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

public class c extends NonViewAware {
    public c(String imageUri, f size, i scaleType) {
        super(imageUri, size, scaleType.uil);
    }
}
