/*
 * Material dialog callback for the no-connection notice. Pressing the positive button reports a
 * ui_action/apply_wallpaper event labelled "No Internet" to the analytics tracker, then dismisses
 * the dialog.
 */
package com.selvolor.themes.rotox;

import com.google.analytics.tracking.android.MapBuilder;

final class NoConnectionApplyCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {

    final MainActivity mainActivity;

    NoConnectionApplyCallback(MainActivity mainActivity1) {
        mainActivity = mainActivity1;
    }

    public final void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // The tracker is set in ThemeApp.onCreate, so this relies on the application having
        // started first.
        ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "apply_wallpaper", "No Internet", null).build());
        dialog.dismiss();
    }
}
