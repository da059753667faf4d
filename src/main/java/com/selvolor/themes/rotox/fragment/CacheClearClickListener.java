package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.TextView;

import com.selvolor.themes.rotox.ThemeApp;

/**
 * Clears the app cache, shows a confirmation message, then reads the size again so the label shows
 * what is left.
 */
final class CacheClearClickListener implements View.OnClickListener {
    final TextView cacheSizeText;
    final SettingsFragment settingsFragment;

    CacheClearClickListener(SettingsFragment fragment, TextView text) {
        settingsFragment = fragment;
        cacheSizeText = text;
    }

    @Override
    public final void onClick(View view) {
        long cache_size;
        ThemeApp.clearAppCache(settingsFragment.mActivity);
        com.e.a.i message = com.e.a.i.a(settingsFragment.mActivity);
        message.a = com.e.a.a.a_2.MULTI_LINE;
        message.b = "Cache Cleared Successfully";
        com.e.a.s.a(message);
        // The size is read after clearing, not assumed zero, so anything clearAppCache leaves
        // behind still shows.
        cache_size = ThemeApp.getCacheSize();
        cacheSizeText.setText("Current Cache Size " + SettingsFragment.formatSize(cache_size));
    }
}
