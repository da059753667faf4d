/*
 * Compares the app's versionCode with the value stored under "Build Number". When the versionCode
 * is higher it stores it and returns 0; otherwise it returns 1. It also keeps the given context in
 * a static field.
 */
package com.selvolor.themes.rotox.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PreferenceHelper extends Activity {
    private static Context appContext;

    public static int updateBuildNumber(Context context, SharedPreferences prefs) {
        appContext = context;
        /* check for new build number */
        int storedBuildNumber=prefs.getInt("Build Number",1);
        // Stays 0 when the package info can't be read, which leads to a return of 1.
        int currentBuildNumber=0;

        PackageManager manager = appContext.getPackageManager();
        if (manager != null) {
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(appContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (info != null) {
                currentBuildNumber=info.versionCode;
            }
        }
        if(currentBuildNumber > storedBuildNumber) {
            /* update stored value to new current value */
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("Build Number", currentBuildNumber);
            editor.apply();
            return 0;
        } else {
            return 1;
        }
    }
}
