package com.selvolor.themes.rotox;

import com.google.a.a.a.aq;

/**
 * Dialog callback used when there is no connection; it records the choice and leaves the screen.
 */
final class NoInternetDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    final WallpaperFullActivity activity;

    NoInternetDialogCallback(WallpaperFullActivity wallpaperFullActivity) {
        this.activity = wallpaperFullActivity;
    }

    @Override
    public final void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // Sends a ui_action event before the dialog and activity close.
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
        dialog.dismiss();
        this.activity.finish();
    }
}
