/*
 * Positive button handler for the no-connection dialog: it sends an analytics event with category
 * ui_action, action apply_wallpaper and label No Internet, then dismisses the dialog and closes
 * the activity.
 */
package com.selvolor.themes.rotox;

import com.google.analytics.tracking.android.MapBuilder;

final class NoInternetDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    final WallpaperFullActivity activity;

    NoInternetDialogCallback(WallpaperFullActivity wallpaperFullActivity) {
        this.activity = wallpaperFullActivity;
    }

    @Override
    public final void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "apply_wallpaper", "No Internet", null).build());
        dialog.dismiss();
        this.activity.finish();
    }
}
