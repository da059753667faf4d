/*
 * Reads and writes a few values in the my_prefs SharedPreferences file: the grid column count
 * (default 2), a license check flag (default false), and a remove_app int that is only ever
 * written here. ThemeUtils uses the same file name, so keys must not clash.
 */
package com.selvolor.themes.rotox.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class LicenseChecker {

    private static String numberColumnsKey = "number_columns";
    private static String licenseCheckKey = "license_check";
    private static String prefsName = "my_prefs";
    private static String removeAppKey = "remove_app";

    public static int getNumberColumns(Context c){
        return getPrefs(c).getInt(numberColumnsKey, 2);
    }

    public static void setNumberColumns(Context c, int columns){
        // apply updates memory at once and saves to disk in the background.
        getPrefs(c).edit().putInt(numberColumnsKey, columns).apply();
    }

    private static SharedPreferences getPrefs(Context c){
        return c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static Boolean getLicenseCheck(Context c){
        return getPrefs(c).getBoolean(licenseCheckKey, false);
    }

    public static void setLicenseCheck(Context c, Boolean check){
        getPrefs(c).edit().putBoolean(licenseCheckKey, check).apply();
    }

    public static void setRemoveApp(Context c, int version){
        getPrefs(c).edit().putInt(removeAppKey, version).apply();
    }
}
