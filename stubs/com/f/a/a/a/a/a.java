/*
 * Stand-in for the image loader's disk cache as the app reads it (obfuscated Universal Image
 * Loader): looks an image up by its uri in the real UIL disk cache.
 */
package com.f.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

public final class a {
    private final DiskCache cache;

    public a(DiskCache cache) {
        this.cache = cache;
    }

    /** The cached file of this uri, or null when it was never stored. */
    public File a(String uri) {
        return cache.get(uri);
    }
}
