/*
 * Preference listener that mirrors the trackingPreference switch into Google Analytics opt-out:
 * true opts the app out, and other keys are ignored. ThemeApp registers it on the default
 * preferences and keeps the reference.
 */
package com.selvolor.themes.rotox;

import android.content.SharedPreferences;

import com.google.analytics.tracking.android.GAUsage;
import com.google.analytics.tracking.android.GoogleAnalytics;

final class TrackingPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final ThemeApp app;

    TrackingPreferenceListener(ThemeApp themeApp) {
        app = themeApp;
    }

    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("trackingPreference")) {
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(app.getApplicationContext());
            // A missing key reads as false, so analytics stay on until the switch is set.
            boolean optOut = sharedPreferences.getBoolean(key, false);
            GAUsage gai = GAUsage.getInstance();
            // The usage flag is recorded before the opt-out field is written.
            gai.setUsage(GAUsage.Field.SET_APP_OPT_OUT);
            googleAnalytics.mAppOptOut = optOut;
            // On opt-out the hits still queued are dropped at once.
            if (googleAnalytics.mAppOptOut) {
                googleAnalytics.mThread.clearHits();
            }
        }

    }
}
