package com.selvolor.themes.rotox;

import com.google.a.a.a.aq;

/**
 * Logs the same "No Internet" apply event as the apply callback, then dismisses.
 */
final class NoConnectionDismissCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {

    final MainActivity mainActivity;

    NoConnectionDismissCallback(MainActivity mainActivity1) {
        mainActivity = mainActivity1;
    }

    public final void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
        dialog.dismiss();
    }
}
