/*
 * Loads each typeface from the app's assets once per asset name and then reuses it. Holding the
 * map's lock across the check and the load means that concurrent first requests for one name
 * create only one Typeface.
 */
package com.selvolor.themes.rotox.muzei;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache {

  private static final Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

  public static Typeface getTypeface(Context context, String typefaceName) {
    synchronized (typefaceCache) {
      if (!typefaceCache.containsKey(typefaceName)) {
        Typeface t = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
            typefaceName);
        typefaceCache.put(typefaceName, t);
      }
      return typefaceCache.get(typefaceName);
    }
  }
}
