/*
 * Stand-in for SystemBarTint's SystemBarConfig (replaces com.g.a.b): the sizes of the system bars
 * read from the framework's dimen resources, and where the navigation bar is.
 */
package com.g.a;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

final class b {
    /** Status bar height in px. */
    final int a;
    /** Whether there is a navigation bar. */
    final boolean b;
    /** Navigation bar height in px (0 without one). */
    final int c;
    /** Navigation bar width in px (0 without one). */
    final int d;
    private final boolean bottom;

    /** The translucency flags are what the caller uses; the sizes do not depend on them. */
    b(Activity activity, boolean translucentStatus, boolean translucentNavigation) {
        Resources res = activity.getResources();
        a = dimen(res, "status_bar_height");
        int show = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = show != 0 && res.getBoolean(show);
        // The hw.mainkeys property overrides: "1" means hardware keys, "0" a navigation bar.
        if ("1".equals(a_2.a)) {
            hasNav = false;
        } else if ("0".equals(a_2.a)) {
            hasNav = true;
        }
        b = hasNav;
        c = hasNav ? dimen(res, "navigation_bar_height") : 0;
        d = hasNav ? dimen(res, "navigation_bar_width") : 0;
        Configuration config = res.getConfiguration();
        bottom = config.smallestScreenWidthDp >= 600
                || config.orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether the navigation bar is at the bottom (tablets, or a phone in portrait). */
    boolean a() {
        return bottom;
    }

    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
