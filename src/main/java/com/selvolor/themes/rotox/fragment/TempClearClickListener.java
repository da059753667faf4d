/*
 * Deletes the app's external storage files when its button is pressed, shows a multi-line snackbar
 * confirming it, and rewrites the given text view with the newly measured directory size.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.TextView;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.selvolor.themes.rotox.ThemeApp;

final class TempClearClickListener implements View.OnClickListener {
    final TextView dirSizeText;
    final SettingsFragment settingsFragment;

    TempClearClickListener(SettingsFragment fragment, TextView text) {
        settingsFragment = fragment;
        dirSizeText = text;
    }

    @Override
    public final void onClick(View view) {
        long dir_size;
        ThemeApp.clearExternalStorage();
        SnackbarManager.show(Snackbar.with(settingsFragment.mActivity)
                .type(SnackbarType.MULTI_LINE)
                .text("Temp Cleared Successfully"));
        // The size is measured again after clearing, so anything left behind still shows,
        // formatted by SettingsFragment.formatSize.
        dir_size = ThemeApp.getExternalStorageSize();
        dirSizeText.setText("Current Dir Size " + SettingsFragment.formatSize(dir_size));
    }
}
