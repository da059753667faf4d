/*
 * Handles a dialog offering a launcher. Positive records a get_theme analytics event under the
 * launcher_go label and opens the launcher's store page. Negative closes the dialog.
 */
package com.selvolor.themes.rotox.util;

import android.content.Intent;
import android.net.Uri;

import com.google.analytics.tracking.android.MapBuilder;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;

final class GoLauncherCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // ActivityHolder.activity must be non-null here, because the label lookup and
        // startActivity both use it.
        ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "get_theme", ActivityHolder.activity.getString(R.string.launcher_go), null)
                .build());
        Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gau.go.launcherex"));
        ActivityHolder.activity.startActivity(marketIntent);
    }

    @Override
    public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
        dialog.dismiss();
    }
}
