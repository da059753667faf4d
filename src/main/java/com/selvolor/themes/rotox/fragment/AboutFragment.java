/*
 * About screen. It inflates its layout and reports an app view named "about" to the analytics
 * tracker on every start. Once the activity exists, it gives each of four rows its own click
 * listener, and each listener holds this fragment.
 */
package com.selvolor.themes.rotox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;

/**
 * About screen with rows that open the developer's blog, Google+, store and Twitter pages.
 */
public final class AboutFragment extends Fragment {

    @Override
    public final void onStart() {
        super.onStart();
        // The view is sent on each onStart, so coming back to this screen counts as another view.
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createAppView().set("&cd", "about").build());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mView is the view returned by onCreateView. The support fragment sets it before
        // onActivityCreated, so these lookups find the inflated rows.
        mView.findViewById(R.id.about_blog).setOnClickListener(new DeveloperBlogClickListener(this));
        mView.findViewById(R.id.about_gplus).setOnClickListener(new DeveloperGplusClickListener(this));
        mView.findViewById(R.id.about_playstore).setOnClickListener(new DeveloperPlayStoreClickListener(this));
        mView.findViewById(R.id.about_twitter).setOnClickListener(new DeveloperTwitterClickListener(this));
    }
}
