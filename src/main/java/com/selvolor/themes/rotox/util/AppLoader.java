/*
 * Builds a list of the device's launcher activities, sorted by AppNameComparator, and skips any
 * whose package/class appears in the AppFilterLoader list. Each remaining activity is stored in a
 * static list as an AppInfo with its label and app icon. AppFilterLoader.loadAppFilter has to run
 * first; otherwise the filter list is empty and nothing is left out. The list is never cleared, so
 * repeated calls add duplicates.
 */
package com.selvolor.themes.rotox.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppLoader {
    static final ArrayList<AppInfo> appList = new ArrayList<>();


    public static void loadApps(Context activity){

        ArrayList<String> componentList = AppFilterLoader.getComponentNames();

        PackageManager manager = activity.getPackageManager();
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);

        // Flags 0 returns every activity that matches MAIN plus LAUNCHER.
        List<ResolveInfo> availableActivities = manager.queryIntentActivities(i, 0);

        Collections.sort(availableActivities, new AppNameComparator(manager));

        for(ResolveInfo info:availableActivities){
            if(!info.activityInfo.packageName.equals(activity.getPackageName())){
            }
        }

        if(availableActivities!=null && !availableActivities.isEmpty()) {
            AppInfo app;
            String label;
            String packageName;
            String className;
            Drawable icon;

            for (ResolveInfo info:availableActivities) {
                try {
                    // Builds the key in the same package/class form that AppFilterLoader produces.
                    if(!componentList.contains(info.activityInfo.packageName + "/" + info.activityInfo.name)) {
                        label = info.loadLabel(manager).toString();
                        packageName = info.activityInfo.packageName;
                        className = info.activityInfo.name;

                        // Throws for a package that is no longer installed; the catch below then
                        // skips only that entry.
                        icon = manager.getApplicationIcon(packageName);

                        app = new AppInfo(label, packageName, className, icon, false);
                        appList.add(app);
                    }
                }catch (Exception ignored){

                }
            }
        }
    }

    public static ArrayList<AppInfo> getApps(){
        return appList;
    }
}
