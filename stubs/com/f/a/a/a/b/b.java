/*
 * Stand-in for the image loader's default cache file name generator (obfuscated Universal Image
 * Loader): UIL's HashCodeFileNameGenerator.
 */
package com.f.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class b extends HashCodeFileNameGenerator {
}
