/*
 * Stand-in for the image loader's fuzzy memory-cache key comparator (obfuscated Universal Image
 * Loader): compares keys as UIL's MemoryCacheUtils comparator does (same uri, any size).
 */
package com.f.a.c;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

public final class g implements Comparator<String> {
    private final Comparator<String> comparator = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String key1, String key2) {
        return comparator.compare(key1, key2);
    }
}
