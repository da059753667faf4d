/*
 * Stand-in for the image loader's stream utility (obfuscated Universal Image Loader): copies a
 * stream into another.
 */
package com.f.a.c;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c {
    private c() {
    }

    /** Copies everything left in in to out; the streams stay open. */
    public static void a(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[32 * 1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        out.flush();
    }
}
