/*
 * Logs a "new_theme" button press and opens the Google Play details page of the app whose package
 * id is held in the card4_package_name string. A snackbar is shown when nothing on the device can
 * open it.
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

final class HomeNewThemeClickListener
        implements View.OnClickListener {

    final HomeFragment homeFragment;

    HomeNewThemeClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(final View v) {
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "new_theme", null).build());
        // For example, a package string x gives a details address ending in "id=x"; Uri.parse does
        // no encoding, so the string must be a plain package id.
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                        homeFragment.getString(R.string.card4_package_name)));
        // Catching ActivityNotFoundException keeps the tap from crashing the app when no app can
        // handle the intent.
        try {
            homeFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SnackbarManager.show(Snackbar.with(homeFragment.mActivity)
                    .type(SnackbarType.MULTI_LINE)
                    .text("Cannot Find Play Store to open"));
        }
    }

}
