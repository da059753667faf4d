package com.selvolor.themes.rotox;

import com.google.analytics.tracking.android.MapBuilder;

/**
 * Dialog callback used when there is no connection; it records the choice and leaves the screen.
 */
final class NoInternetDialogCallback extends com.afollestad.materialdialogs.l {
    final WallpaperFullActivity activity;

    NoInternetDialogCallback(WallpaperFullActivity wallpaperFullActivity) {
        this.activity = wallpaperFullActivity;
    }

    @Override
    public final void a(com.afollestad.materialdialogs.f fVar) {
        // Sends a ui_action event before the dialog and activity close.
        ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "apply_wallpaper", "No Internet", null).build());
        fVar.dismiss();
        this.activity.finish();
    }
}
