package com.selvolor.themes.rotox.core.wallpaper;

/**
 * Size of the wallpaper being cropped, in pixels.
 */
public final class WallpaperSize {
    /**
     * Zero until something assigns them. The code here never does.
     */
    public static int width;
    public static int height;
}
