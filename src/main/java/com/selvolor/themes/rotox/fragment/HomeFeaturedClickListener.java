/*
 * Logs a "featured_theme" button press and opens a view intent for a web address built from the
 * card5_package_name string. If nothing on the device can handle the intent, a snackbar is shown
 * instead of a crash.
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

final class HomeFeaturedClickListener
        implements View.OnClickListener {

    final HomeFragment homeFragment;

    HomeFeaturedClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(final View v) {
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "featured_theme", null).build());
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("http://plus.google.com/" + homeFragment.getString(R.string.card5_package_name)));
        try {
            homeFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SnackbarManager.show(Snackbar.with(homeFragment.mActivity)
                    .type(SnackbarType.MULTI_LINE)
                    .text("Cannot Find Play Store to open"));
        }
    }

}
