/*
 * Stand-in for the image loader's stream utility (obfuscated Universal Image Loader): copies a
 * stream into another with UIL's IoUtils.
 */
package com.f.a.c;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c {
    private c() {
    }

    /** Copies everything left in in to out; the streams stay open. */
    public static void a(InputStream in, OutputStream out) throws IOException {
        // Without a listener IoUtils copies to the end and flushes out; its result is always true.
        IoUtils.copyStream(in, out, null);
    }
}
