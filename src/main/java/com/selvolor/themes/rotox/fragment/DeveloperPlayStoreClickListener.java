/*
 * Logs a button-press analytics event, then opens a market-scheme search for the developer's
 * publisher listing with a view intent started from the about fragment.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvolor.themes.rotox.ThemeApp;

final class DeveloperPlayStoreClickListener implements View.OnClickListener {
    final AboutFragment aboutFragment;

    DeveloperPlayStoreClickListener(AboutFragment fragment) {
        this.aboutFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent;
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "visit_exampledev_playstore", null).build());
        intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=pub:ExampleDev"));
        // The market scheme needs an installed app that handles it; nothing here catches the
        // exception startActivity throws if none does.
        aboutFragment.startActivity(intent);
    }
}
