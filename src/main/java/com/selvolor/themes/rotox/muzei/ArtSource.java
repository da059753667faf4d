/*
 * Publishes one wallpaper at a time to Muzei. Each update first books the next update from the
 * stored interval. Then, if the connection rules allow, it joins every group of WallpaperCache
 * into one list and picks either a random entry or the one after the stored position. It publishes
 * that entry with a view intent that opens WallpaperFullActivity.
 */
package com.selvolor.themes.rotox.muzei;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.google.android.apps.muzei.api.Artwork;
import com.google.android.apps.muzei.api.MuzeiArtSource;
import com.selvolor.themes.rotox.WallpaperFullActivity;
import com.selvolor.themes.rotox.core.wallpaper.ConnectionChecker;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperCache;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperGroup;

import java.util.ArrayList;
import java.util.Random;

/**
 * Muzei art source: publishes one wallpaper of the loaded manifest and schedules the next update
 * after the chosen interval.
 */
public class ArtSource extends MuzeiArtSource {
    private final Random random = new Random();

    @Override
    protected void onUpdate() {
        // Scheduling comes before every early return, so an offline or empty update still books
        // the next try; the default 10800000 ms puts it three hours ahead.
        scheduleUpdate(System.currentTimeMillis() + SettingsStore.getInterval(this));

        // Wi-Fi only (0) publishes nothing on another kind of connection.
        if (!ConnectionChecker.isOnline(this)
                || (SettingsStore.getConnectionMode(this) == 0 && !onWifi())) {
            return;
        }
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        // The cache can be unloaded in this process, and a null list simply leaves nothing to
        // publish.
        if (WallpaperCache.groups != null) {
            for (WallpaperGroup group : WallpaperCache.groups) {
                wallpapers.addAll(group.items);
            }
        }
        if (wallpapers.isEmpty()) {
            return;
        }
        int index;
        if (SettingsStore.getToggleValue(this)) {
            index = random.nextInt(wallpapers.size());
        } else {
            // The stored -1 before the first run gives index 0; with 5 wallpapers and position 4
            // the modulo wraps to 0. Only ordered mode saves the position.
            index = (SettingsStore.getPosition(this) + 1) % wallpapers.size();
            SettingsStore.setPosition(this, index);
        }
        Wallpaper wallpaper = wallpapers.get(index);
        Intent view = new Intent(this, WallpaperFullActivity.class)
                .putExtra("wallpaper_activity_data", wallpaper);
        publishArtwork(new Artwork.Builder()
                .title(wallpaper.name)
                .imageUri(Uri.parse(wallpaper.url))
                .viewIntent(view)
                .build());
    }

    private boolean onWifi() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // No active network counts as not Wi-Fi.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
