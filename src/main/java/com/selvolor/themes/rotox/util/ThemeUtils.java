/*
 * Stores the chosen app theme in my_prefs under app_theme (0 light, 1 dark, default 1) and applies
 * it to a context. applyAppTheme also sets ThemeRestarter.currentTheme and the static icon names
 * that the getters return; these stay null until it has run once. setTheme saves the value and
 * restarts the activity for 0 or 1. applyWallpaperTheme and applyThemeReturnDark only set a style.
 */
package com.selvolor.themes.rotox.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.selvolor.themes.rotox.R;

public final class ThemeUtils {
    private static String themeKey = "app_theme";
    private static String prefsName = "my_prefs";
    /**
     * Last value read by one of the apply methods; it is written only in this class.
     */
    private static int currentTheme;

    public static String homeIcon;
    public static String aboutIcon;
    public static String applyIcon;
    public static String commentsIcon;
    public static String contactIcon;
    public static String helpIcon;
    public static String iconsIcon;
    public static String moreIcon;
    public static String rateIcon;
    public static String requestIcon;
    public static String settingsIcon;
    public static String wallpaperIcon;

    /**
     * The default of 1 means that with nothing stored the dark theme is used.
     */
    public static int getTheme(Context c){
        return getPrefs(c).getInt(themeKey, 1);
    }

    public static void setTheme(Activity a, int theme){
        // The value is written to memory before the restart, so the new activity reads the new
        // theme.
        getPrefs(a).edit().putInt(themeKey, theme).apply();
        // Values other than 0 or 1 are stored, but the activity is not restarted.
        if(theme==0){
            ThemeRestarter.restartWithTheme(a, 0);
        }
        if(theme==1){
            ThemeRestarter.restartWithTheme(a, 1);
        }
    }

    private static SharedPreferences getPrefs(Context c){
        return c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void applyWallpaperTheme(Context activity){
        currentTheme = getTheme(activity);
        // Any value other than 0 selects the dark wallpaper style.
        if(currentTheme==0){
            activity.setTheme(R.style.WallPaperTheme);
        }else{
            activity.setTheme(R.style.WallPaperThemeDark);
        }
    }

    public static void applyAppTheme(Context activity){
        currentTheme = getTheme(activity);
        // Anything but 0 counts as dark here, whereas applyThemeReturnDark treats values other
        // than 0 and 1 as light.
        if(currentTheme==0){
            activity.setTheme(R.style.AppTheme);

            ThemeRestarter.currentTheme = 0;
            // Drawable names for the navigation items; the _light or _dark suffix follows the
            // theme.
            homeIcon = "app_ic_slide_home_light";
            aboutIcon = "app_ic_slide_about_light";
            applyIcon = "app_ic_slide_apply_light";
            commentsIcon = "app_ic_slide_comments_light";
            contactIcon = "app_ic_slide_contact_light";
            helpIcon = "app_ic_slide_help_light";
            iconsIcon = "app_ic_slide_icons_light";
            moreIcon = "app_ic_slide_more_light";
            rateIcon = "app_ic_slide_rate_light";
            requestIcon = "app_ic_slide_request_light";
            settingsIcon = "app_ic_slide_settings_light";
            wallpaperIcon = "app_ic_slide_wallpaper_light";
        }else{
            activity.setTheme(R.style.AppThemeDark);

            ThemeRestarter.currentTheme = 1;
            homeIcon = "app_ic_slide_home_dark";
            aboutIcon = "app_ic_slide_about_dark";
            applyIcon = "app_ic_slide_apply_dark";
            commentsIcon = "app_ic_slide_comments_dark";
            contactIcon = "app_ic_slide_contact_dark";
            helpIcon = "app_ic_slide_help_dark";
            iconsIcon = "app_ic_slide_icons_dark";
            moreIcon = "app_ic_slide_more_dark";
            rateIcon = "app_ic_slide_rate_dark";
            requestIcon = "app_ic_slide_request_dark";
            settingsIcon = "app_ic_slide_settings_dark";
            wallpaperIcon = "app_ic_slide_wallpaper_dark";
        }
    }

    public static int applyThemeReturnDark(Context activity){
        currentTheme = getTheme(activity);
        switch(currentTheme){
            case 0:
                activity.setTheme(R.style.AppTheme);
                return 0;
            case 1:
                activity.setTheme(R.style.AppThemeDark);
                return 1;
            // An unknown stored value falls back to the light style and reports 0.
            default:
                activity.setTheme(R.style.AppTheme);
                return 0;
        }
    }

    /**
     * These getters return null until applyAppTheme has run.
     */
    public static String getApplyIcon(){
        return applyIcon;
    }

    public static String getWallpaperIcon(){
        return wallpaperIcon;
    }

    public static String getIconsIcon(){
        return iconsIcon;
    }

    public static String getRequestIcon(){
        return requestIcon;
    }

    public static String getHelpIcon(){
        return helpIcon;
    }
    public static String getHomeIcon(){return homeIcon;}
}
