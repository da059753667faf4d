/*
 * Response handler for the wallpaper manifest request that ThemeApp.loadWallpaperManifest makes. A
 * JSON object response is parsed by WallpaperParser, and the result becomes WallpaperCache.groups.
 */
package com.selvolor.themes.rotox;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperCache;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperParser;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Wallpaper Manifest Handler
 */
final class WallpaperManifestHandler extends JsonHttpResponseHandler {
    /**
     * Replaces the global wallpaper list with the parsed response.
     */
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        WallpaperCache.groups = WallpaperParser.parse(response);
    }

    /**
     * Empty, so a failed request leaves whatever groups were already stored.
     */
    public final void onFailure(int statuscode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
    }


}
