/*
 * Stand-in for the image loader's display options (obfuscated Universal Image Loader): holds the
 * UIL DisplayImageOptions built by e_2.
 */
package com.f.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
