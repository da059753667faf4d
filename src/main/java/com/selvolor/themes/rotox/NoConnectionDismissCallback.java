/*
 * Material dialog callback whose positive button logs a ui_action/apply_wallpaper event labelled
 * "No Internet" through the shared tracker, then closes the dialog.
 */
package com.selvolor.themes.rotox;

import com.google.analytics.tracking.android.MapBuilder;

final class NoConnectionDismissCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {

    final MainActivity mainActivity;

    NoConnectionDismissCallback(MainActivity mainActivity1) {
        mainActivity = mainActivity1;
    }

    public final void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // getTracker returns the static tracker that ThemeApp.onCreate stored; before that it is
        // null.
        ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "apply_wallpaper", "No Internet", null).build());
        dialog.dismiss();
    }
}
