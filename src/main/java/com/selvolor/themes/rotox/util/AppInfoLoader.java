package com.selvolor.themes.rotox.util;

import com.selvolor.themes.rotox.ThemeApp;

import java.util.ArrayList;

/**
 * Lists the launcher apps that R.raw.appfilter does not cover.
 */
public final class AppInfoLoader {

    /**
     * Reads the appfilter, then the launcher apps not in it. Both loaders only append to their
     * static lists, so these are emptied first and each call gives one fresh list.
     */
    public static ArrayList<AppInfo> load() {
        AppFilterLoader.componentNames.clear();
        AppLoader.appList.clear();
        // The filter is read before the apps, so the apps can be left out against it.
        AppFilterLoader.loadAppFilter(ThemeApp.getAppContext());
        AppLoader.loadApps(ThemeApp.getAppContext());
        // Holds only this call's results, because both lists were cleared above.
        return AppLoader.getApps();
    }
}
