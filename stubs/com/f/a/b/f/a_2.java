/*
 * Stand-in for the image loader's loading listener (obfuscated Universal Image Loader): told
 * when a load starts, fails and completes.
 */
package com.f.a.b.f;

import android.graphics.Bitmap;

import com.f.a.b.a.b;

public interface a_2 {
    /** The load of imageUri started. */
    void a(String imageUri);

    /** The load failed. */
    void a(b failReason);

    /** The image is loaded (and shown when the target is a view). */
    void a(Bitmap bitmap);
}
