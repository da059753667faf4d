package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.TextView;

import com.selvolor.themes.rotox.ThemeApp;

/**
 * Clears the app's external storage files, confirms it, then shows the size measured afterwards.
 */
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
        com.e.a.i message = com.e.a.i.a(settingsFragment.mActivity);
        message.a = com.e.a.a.a_2.MULTI_LINE;
        message.b = "Temp Cleared Successfully";
        com.e.a.s.a(message);
        // Measured again after clearing so the label reflects what actually remains.
        dir_size = ThemeApp.getExternalStorageSize();
        dirSizeText.setText("Current Dir Size " + SettingsFragment.formatSize(dir_size));
    }
}
