/*
 * Stand-in for SystemBarTint's SystemBarConfig (com.readystatesoftware.systembartint
 * SystemBarTintManager.SystemBarConfig, a nested class there; here a package-private top-level
 * class beside the app's cut-down SystemBarTintManager): the sizes of the system bars read from
 * the framework's dimen resources, and where the navigation bar is.
 */
package com.readystatesoftware.systembartint;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

final class SystemBarConfig {
    /** Status bar height in px. */
    private final int mStatusBarHeight;
    /** Whether there is a navigation bar. */
    private final boolean mHasNavigationBar;
    /** Navigation bar height in px (0 without one). */
    private final int mNavigationBarHeight;
    /** Navigation bar width in px (0 without one). */
    private final int mNavigationBarWidth;
    private final boolean bottom;

    /** The translucency flags are what the caller uses; the sizes do not depend on them. */
    SystemBarConfig(Activity activity, boolean translucentStatus, boolean translucentNavigation) {
        Resources res = activity.getResources();
        mStatusBarHeight = dimen(res, "status_bar_height");
        int show = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = show != 0 && res.getBoolean(show);
        // The hw.mainkeys property overrides: "1" means hardware keys, "0" a navigation bar.
        if ("1".equals(SystemBarTintManager.sNavBarOverride)) {
            hasNav = false;
        } else if ("0".equals(SystemBarTintManager.sNavBarOverride)) {
            hasNav = true;
        }
        mHasNavigationBar = hasNav;
        mNavigationBarHeight = hasNav ? dimen(res, "navigation_bar_height") : 0;
        mNavigationBarWidth = hasNav ? dimen(res, "navigation_bar_width") : 0;
        Configuration config = res.getConfiguration();
        bottom = config.smallestScreenWidthDp >= 600
                || config.orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether the navigation bar is at the bottom (tablets, or a phone in portrait). */
    boolean isNavigationAtBottom() {
        return bottom;
    }

    int getStatusBarHeight() {
        return mStatusBarHeight;
    }

    /** Whether there is a navigation bar (the real library's spelling). */
    boolean hasNavigtionBar() {
        return mHasNavigationBar;
    }

    int getNavigationBarHeight() {
        return mNavigationBarHeight;
    }

    int getNavigationBarWidth() {
        return mNavigationBarWidth;
    }

    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
