package com.selvolor.themes.rotox.util;

import android.graphics.drawable.Drawable;

/**
 * One launcher app for the icon request: its label, package, activity class, icon and whether it
 * is chosen.
 */
public final class AppInfo {
    public String name;
    public String packageName;
    /** The launcher activity's class name. */
    public String subtitle;
    /** The app's icon. */
    public Drawable details;
    /**
     * Whether the app is ticked for the request.
     */
    public boolean selected;

    /**
     * Arguments follow the field order: subtitle takes the activity class name and details takes
     * the icon.
     */
    public AppInfo(String name, String packageName, String subtitle, Drawable details, boolean selected) {
        this.name = name;
        this.packageName = packageName;
        this.subtitle = subtitle;
        this.details = details;
        this.selected = selected;
    }
}
