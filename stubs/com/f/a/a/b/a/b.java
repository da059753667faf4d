/*
 * Stand-in for the image loader's LRU memory cache (obfuscated Universal Image Loader): UIL's
 * LruMemoryCache of the given size in bytes.
 */
package com.f.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class b extends LruMemoryCache {
    public b(int maxSize) {
        super(maxSize);
    }
}
