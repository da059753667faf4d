/*
 * Stand-in for the image loader's simple loading listener (obfuscated Universal Image Loader):
 * a loading listener that does nothing, to override in part.
 */
package com.f.a.b.f;

import android.graphics.Bitmap;

import com.f.a.b.a.b;

public class c implements a_2 {
    @Override
    public void a(String imageUri) {
    }

    @Override
    public void a(b failReason) {
    }

    @Override
    public void a(Bitmap bitmap) {
    }
}
