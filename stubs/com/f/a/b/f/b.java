/*
 * Stand-in for the image loader's progress listener (obfuscated Universal Image Loader): told
 * the bytes downloaded so far.
 */
package com.f.a.b.f;

public interface b {
    /** current of total bytes are downloaded. */
    void a(int current, int total);
}
