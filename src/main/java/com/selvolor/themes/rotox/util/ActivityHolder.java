package com.selvolor.themes.rotox.util;

import android.app.Activity;

/**
 * The activity that the GO and Inspire dialog callbacks start the store listing from.
 */
public final class ActivityHolder {
    /**
     * Set in LauncherIntents before the dialog shows; it holds that activity until replaced.
     */
    public static Activity activity;
}
