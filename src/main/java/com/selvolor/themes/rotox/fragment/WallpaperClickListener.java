/*
 * Opens a tapped wallpaper in WallpaperFullActivity and passes the list entry at that position as
 * a serializable extra. Before that it reaches into the image loader's engine, shuts down the
 * executors the loader created itself, and clears the engine's cache-key and URI-lock maps.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.hidden.EngineFields;
import com.nostra13.universalimageloader.hidden.Hidden;
import com.selvolor.themes.rotox.WallpaperFullActivity;
import com.selvolor.themes.rotox.fragment.adapter.OnItemClickListener;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;

final class WallpaperClickListener implements OnItemClickListener {
    final WallpaperListFragment wallpaperFragment;

    WallpaperClickListener(WallpaperListFragment fragment) {
        wallpaperFragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        EngineFields engine;
        Intent intent;
        engine = Hidden.engine(ImageLoader.getInstance());
        // Only executors the loader created itself are shut down; executors flagged as custom in
        // the configuration are left running.
        if (!engine.configuration.customExecutor) {
            ((ExecutorService) engine.taskExecutor).shutdownNow();
        }

        if (!engine.configuration.customExecutorForCachedImages) {
            ((ExecutorService) engine.taskExecutorForCachedImages).shutdownNow();
        }
        engine.cacheKeysForImageAwares.clear();
        engine.uriLocks.clear();
        intent = new Intent(wallpaperFragment.mActivity, WallpaperFullActivity.class);
        // The entry must be Serializable or the cast throws; the position indexes the fragment's
        // wallpapers list, the same list the adapter was built from.
        intent.putExtra("wallpaper_activity_data", (Serializable) wallpaperFragment.wallpapers.get(position));
        wallpaperFragment.startActivity(intent);
    }
}
