/*
 * Logs a button-press analytics event, then opens a fixed developer profile address with a view
 * intent started from the about fragment.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvolor.themes.rotox.ThemeApp;

final class DeveloperGplusClickListener implements View.OnClickListener {
    final AboutFragment aboutFragment;

    DeveloperGplusClickListener(AboutFragment fragment) {
        this.aboutFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent;
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "gplus_exampledev", null).build());
        intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://plus.google.com/+ExampleDev/posts"));
        // Nothing here catches the exception startActivity throws when no activity handles the
        // address.
        aboutFragment.startActivity(intent);
    }
}
