package com.selvolor.themes.rotox;

import android.content.SharedPreferences;

import com.google.a.a.a.ai;
import com.google.a.a.a.aj;
import com.google.a.a.a.ak;

/**
 * Reacts only to the "trackingPreference" key; true sets opt-out.
 */
final class TrackingPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final ThemeApp app;

    TrackingPreferenceListener(ThemeApp themeApp) {
        app = themeApp;
    }

    public final void onSharedPreferenceChanged(SharedPreferences s, String s1) {
        if (s1.equals("trackingPreference")) {
            ak googleAnalytics = ak.a(app.getApplicationContext());
            // A missing value counts as false, keeping tracking on.
            boolean flag = s.getBoolean(s1, false);
            ai gai = ai.a();
            gai.a(aj.SET_APP_OPT_OUT);
            googleAnalytics.c = flag;
            // On opt-out the analytics component is told to act at once.
            if (googleAnalytics.c) {
                googleAnalytics.b.b();
            }
        }

    }
}
