/*
 * Click handler for the apply button: each tap builds and executes its own WallpaperCropTask for
 * the held WallpaperFullActivity.
 */
package com.selvolor.themes.rotox;

import android.view.View;

final class SetWallpaperClickListener implements View.OnClickListener {
    final WallpaperFullActivity activity;

    SetWallpaperClickListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        new WallpaperCropTask(activity).execute();
    }
}
