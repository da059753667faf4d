/*
 * Opens the address stored in the app_website string resource with a view intent, after logging a
 * button-press analytics event for the tap.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;

final class WebsiteClickListener implements View.OnClickListener {

    final ContactFragment contactFragment;

    WebsiteClickListener(final ContactFragment fragment) {
        this.contactFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent;
        // The event is sent before the try block, so it is logged even when no activity can open
        // the address.
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "visit_website", null).build());
        try {
            intent = new Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse(contactFragment.getString(R.string.app_website)));
            contactFragment.startActivity(intent);
        } catch (RuntimeException e) {
            // Any RuntimeException from parsing or from startActivity, such as no activity
            // handling the URI, is printed and then ignored.
            e.printStackTrace();
        }
    }
}
