/*
 * Clears the app cache when its button is pressed, shows a multi-line snackbar confirming it, and
 * rewrites the given text view with the newly measured cache size.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.TextView;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.selvolor.themes.rotox.ThemeApp;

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
        SnackbarManager.show(Snackbar.with(settingsFragment.mActivity)
                .type(SnackbarType.MULTI_LINE)
                .text("Cache Cleared Successfully"));
        // The size is measured again after clearing rather than assumed to be zero, so whatever
        // remains is shown, formatted by SettingsFragment.formatSize.
        cache_size = ThemeApp.getCacheSize();
        cacheSizeText.setText("Current Cache Size " + SettingsFragment.formatSize(cache_size));
    }
}
