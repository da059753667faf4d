package com.selvolor.themes.rotox.core.wallpaper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A named group of wallpapers from the manifest.
 */
public final class WallpaperGroup implements Serializable {
    public final String name;
    /**
     * The reference is final but the list is not. WallpaperParser fills it.
     */
    public final ArrayList<Wallpaper> items = new ArrayList<>();

    public WallpaperGroup(String name) {
        this.name = name;
    }
}
