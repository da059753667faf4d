package com.selvolor.themes.rotox.core.wallpaper;

import java.util.ArrayList;

/**
 * The wallpaper groups of the last manifest received; null until one has arrived.
 */
public final class WallpaperCache {
    /**
     * Also null after a manifest with no group, because the parser returns null then.
     */
    public static ArrayList<WallpaperGroup> groups;
}
