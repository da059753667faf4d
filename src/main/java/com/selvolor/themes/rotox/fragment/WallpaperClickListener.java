package com.selvolor.themes.rotox.fragment;

import android.content.Intent;

import com.f.a.b.f_2;
import com.selvolor.themes.rotox.WallpaperFullActivity;
import com.selvolor.themes.rotox.fragment.adapter.OnItemClickListener;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;

/**
 * Opens the full-size wallpaper screen for the tapped item after stopping the image loader's
 * executors and clearing its queues.
 */
final class WallpaperClickListener implements OnItemClickListener {
    final WallpaperListFragment wallpaperFragment;

    WallpaperClickListener(WallpaperListFragment fragment) {
        wallpaperFragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        com.f.a.b.l imageLoader;
        Intent intent;
        imageLoader = f_2.a().c;
        // Each executor is shut down only when its flag is false; shutdownNow also interrupts
        // tasks that are already running.
        if (!imageLoader.a.i_3) {
            ((ExecutorService) imageLoader.b).shutdownNow();
        }

        if (!imageLoader.a.j) {
            ((ExecutorService) imageLoader.c).shutdownNow();
        }
        imageLoader.e.clear();
        imageLoader.f.clear();
        intent = new Intent(wallpaperFragment.mActivity, WallpaperFullActivity.class);
        // The position indexes the same list the adapter was built from, so both must stay in the
        // same order.
        intent.putExtra("wallpaper_activity_data", (Serializable) wallpaperFragment.wallpapers.get(position));
        wallpaperFragment.startActivity(intent);
    }
}
