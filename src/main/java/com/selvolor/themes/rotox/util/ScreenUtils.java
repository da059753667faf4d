/*
 * Maps the display density and the screen size class to their usual bucket names.
 */
package com.selvolor.themes.rotox.util;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenUtils {

    public static String getDensityName(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The checks go from highest down. A density of 2.625 returns "xhdpi", and anything below
        // 1.0, such as 0.75, returns "ldpi".
        if (density >= 4.0) {
            return "xxxhdpi";
        }
        if (density >= 3.0) {
            return "xxhdpi";
        }
        if (density >= 2.0) {
            return "xhdpi";
        }
        if (density >= 1.5) {
            return "hdpi";
        }
        if (density >= 1.0) {
            return "mdpi";
        }
        return "ldpi";
    }

    public static String getScreenSizeName(Context context) {
        // Keeps only the size bits of screenLayout. Any size other than the four known ones,
        // including undefined, returns "undefined".
        switch (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "normal";
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
            default:
                return "undefined";
        }
    }
}
