/*
 * Stand-in for the image loader's task processing orders (obfuscated Universal Image Loader),
 * as the int values the configuration builder keeps.
 */
package com.f.a.b.a;

public final class h {
    /** First in, first out. */
    public static final int a = 0;

    private h() {
    }
}
