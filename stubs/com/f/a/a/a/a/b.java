/*
 * Stand-in for the image loader's unlimited disk cache (obfuscated Universal Image Loader):
 * the real UIL UnlimitedDiskCache rooted in the given folder.
 */
package com.f.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

public class b extends UnlimitedDiskCache {
    public b(File cacheDir) {
        super(cacheDir);
    }
}
