/*
 * Logs a button press event and opens the developer's page on Google Play, with the developer name
 * taken from the play_store_dev_name string. If no installed app can handle the view intent, a
 * multi-line snackbar says so.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;

final class HomeDeveloperClickListener
        implements View.OnClickListener {

    final HomeFragment homeFragment;

    HomeDeveloperClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(final View v) {
        // The event is sent with category "ui_action", action "button_press", label "view_screens"
        // and no value.
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "view_screens", null).build());
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/developer?id="
                        + homeFragment.getString(R.string.play_store_dev_name)));
        try {
            homeFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SnackbarManager.show(Snackbar.with(homeFragment.mActivity)
                    .type(SnackbarType.MULTI_LINE)
                    .text("Cannot Find Play Store to open"));
        }
    }

}
