/*
 * Shows the contact screen: a message box with a send button and four link rows, each wired in
 * onActivityCreated to its own listener class that logs an analytics event and starts an intent.
 * The screen view is logged on every onStart.
 */
package com.selvolor.themes.rotox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;

public final class ContactFragment extends Fragment {
    /**
     * Reused for each link row in turn, so after onActivityCreated it holds the last row looked
     * up, the blog row.
     */
    public RelativeLayout rowView;

    public Button sendButton;

    @Override
    public final void onStart() {
        super.onStart();
        // The &cd parameter on an app-view hit carries the screen name, here contact.
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createAppView().set("&cd", "contact").build());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EditText emailText;
        // The message field is found in the fragment view (mView) but the other controls through
        // mActivity, so their ids must be unique in the whole activity.
        emailText = (EditText) mView.findViewById(R.id.editText);
        // Overwrites any restored text, so a recreated screen always starts with an empty message.
        emailText.setText("");
        sendButton = (Button) mActivity.findViewById(R.id.button);
        // The listener keeps the EditText and reads its text only when the button is pressed.
        sendButton.setOnClickListener(new ContactEmailClickListener(this, emailText));
        rowView = (RelativeLayout) mActivity.findViewById(R.id.web_chrome);
        rowView.setOnClickListener(new WebsiteClickListener(this));
        rowView = (RelativeLayout) mActivity.findViewById(R.id.social_gplus);
        rowView.setOnClickListener(new GplusClickListener(this));
        rowView = (RelativeLayout) mActivity.findViewById(R.id.social_twitter);
        rowView.setOnClickListener(new TwitterClickListener(this));
        rowView = (RelativeLayout) mActivity.findViewById(R.id.web_blog);
        rowView.setOnClickListener(new BlogClickListener(this));
    }
}
