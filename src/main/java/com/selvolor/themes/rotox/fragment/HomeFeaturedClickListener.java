package com.selvolor.themes.rotox.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
        // The press is logged before the launch attempt, so it is counted even when the launch
        // fails.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "featured_theme").a());
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("http://plus.google.com/" + homeFragment.getString(R.string.card5_package_name)));
        // Failing to open it still shows the Play Store message, even though the link is not a
        // store link.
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
