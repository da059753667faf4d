package com.selvolor.themes.rotox;

import com.selvolor.themes.rotox.core.wallpaper.WallpaperCache;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperParser;

import org.json.JSONObject;

/**
 * Wallpaper Manifest Handler
 */
final class WallpaperManifestHandler extends com.b.a.a.j {
    /**
     * Replaces the global wallpaper list with the parsed response; the new parser instance is
     * unused.
     */
    public final void a(JSONObject response) {
        new WallpaperParser();
        WallpaperCache.groups = WallpaperParser.parse(response);
    }

    /**
     * Failure statuses are ignored, so the previous list stays.
     */
    public final void a(int statuscode) {
    }


}
