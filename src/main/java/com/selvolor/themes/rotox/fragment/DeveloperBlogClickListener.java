/*
 * Logs a button-press analytics event, then opens a fixed developer web address with a view intent
 * started from the about fragment.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvolor.themes.rotox.ThemeApp;

final class DeveloperBlogClickListener implements View.OnClickListener {
    final AboutFragment aboutFragment;

    DeveloperBlogClickListener(AboutFragment fragment) {
        this.aboutFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent;
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "visit_exampledev_blog", null).build());
        intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.exampledev.example/"));
        // No exception is caught here, so if no activity handles the view intent the exception
        // from startActivity propagates to the caller.
        aboutFragment.startActivity(intent);
    }
}
