/*
 * Stand-in for the image loader's MD5 cache file name generator (obfuscated Universal Image
 * Loader): UIL's Md5FileNameGenerator.
 */
package com.f.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
