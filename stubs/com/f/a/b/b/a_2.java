/*
 * Stand-in for the image loader's image decoder (obfuscated Universal Image Loader): UIL's
 * BaseImageDecoder.
 */
package com.f.a.b.b;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

public class a_2 extends BaseImageDecoder {
    public a_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
