/*
 * Click handler that finishes the wallpaper activity it holds, closing that screen whatever view
 * was clicked.
 */
package com.selvolor.themes.rotox;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final WallpaperFullActivity activity;

    CloseClickListener(WallpaperFullActivity wallpaperFullActivity) {
        this.activity = wallpaperFullActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
