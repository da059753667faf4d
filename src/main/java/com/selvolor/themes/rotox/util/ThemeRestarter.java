package com.selvolor.themes.rotox.util;

import android.app.Activity;
import android.content.Intent;

public final class ThemeRestarter {
    public static int currentTheme;

    /**
     * Launching a fresh instance of the same class is what makes a new theme visible, since an
     * activity's theme is set when it is created.
     */
    public static void restartWithTheme(Activity activity, int theme) {
        // save the theme...
        currentTheme = theme;
        // stop the activity.
        activity.finish();
        // start the activity.
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

}
