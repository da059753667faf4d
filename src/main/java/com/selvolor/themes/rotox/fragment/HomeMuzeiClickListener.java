/*
 * Logs a button press event and opens the Google Play details page for a package id written into
 * the code, not read from a string resource as on the other home buttons. A multi-line snackbar
 * reports the problem if no installed app can handle the view intent.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.selvolor.themes.rotox.ThemeApp;

final class HomeMuzeiClickListener
        implements View.OnClickListener {

    final HomeFragment homeFragment;

    HomeMuzeiClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(final View v) {
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "get_muzei", null).build());
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=net.nurik.roman.muzei"));
        // The catch covers ActivityNotFoundException, which startActivity throws when no app on
        // the device resolves the intent.
        try {
            homeFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SnackbarManager.show(Snackbar.with(homeFragment.mActivity)
                    .type(SnackbarType.MULTI_LINE)
                    .text("Cannot Find Play Store to open"));
        }
    }

}
