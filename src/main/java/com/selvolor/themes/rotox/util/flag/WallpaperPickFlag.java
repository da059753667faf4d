package com.selvolor.themes.rotox.util.flag;

/**
 * Set while the wallpaper list was opened by the system's SET_WALLPAPER action.
 */
public final class WallpaperPickFlag {
    public static boolean active;
}
