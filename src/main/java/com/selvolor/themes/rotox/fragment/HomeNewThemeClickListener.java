package com.selvolor.themes.rotox.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
        // The press is logged before the launch attempt, so it is counted even when the launch
        // fails.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "new_theme").a());
        // The app page link uses the card4_package_name resource as the store id.
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                        homeFragment.getString(R.string.card4_package_name)));
        // If no app can open the link, a multi-line message is shown instead of crashing.
        try {
            homeFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            com.e.a.i message = com.e.a.i.a(homeFragment.mActivity);
            message.a = com.e.a.a.a_2.MULTI_LINE;
            message.b = "Cannot Find Play Store to open";
            com.e.a.s.a(message);
        }
    }

}
