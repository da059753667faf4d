/*
 * Stand-in for the image loader's fuzzy-key memory cache (obfuscated Universal Image Loader):
 * UIL's FuzzyKeyMemoryCache, keeping one size of each image in the wrapped cache.
 */
package com.f.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import java.util.Comparator;

public class a_2 extends FuzzyKeyMemoryCache {
    public a_2(MemoryCache cache, Comparator<String> keyComparator) {
        super(cache, keyComparator);
    }
}
