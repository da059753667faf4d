/*
 * Builds a plain-text send intent addressed to the app_email resource, with a subject made from
 * app_name and a body taken from the contact form's text field, and opens it through a chooser so
 * the user picks the mail app.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;

final class ContactEmailClickListener implements View.OnClickListener {
    final EditText emailText;
    final ContactFragment contactFragment;

    ContactEmailClickListener(final ContactFragment fragment,
                              final EditText text) {
        this.contactFragment = fragment;
        this.emailText = text;
    }

    @Override
    public final void onClick(final View view) {
        String hintMsg;
        Intent intent;
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "contact_email", null).build());
        // The message is read at click time, so it holds what the user typed; an empty field sends
        // an empty body.
        hintMsg = this.emailText.getText().toString();
        intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // EXTRA_EMAIL takes an array of addresses, here with a single entry.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                contactFragment.mActivity.getResources().getString(
                        R.string.app_email)
        });
        intent.putExtra(Intent.EXTRA_SUBJECT, "Theme Support for " +
                contactFragment.mActivity.getResources().getString(
                        R.string.app_name)
        );
        intent.putExtra(Intent.EXTRA_TEXT, hintMsg);
        contactFragment.mActivity.startActivity(Intent.createChooser(intent,
                "Send eMail.."));
    }
}
