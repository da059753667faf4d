package com.selvolor.themes.rotox.fragment;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.q;
import com.selvolor.themes.rotox.util.ThemeUtils;

/**
 * Saves the selected index as the app theme; the index must follow the order of app_theme_options.
 */
final class ThemeDialogCallback implements q {
    final SettingsFragment settingsFragment;

    ThemeDialogCallback(SettingsFragment settingsfrag) {
        this.settingsFragment = settingsfrag;
    }

    @Override
    public final boolean a(f dialog, int which) {
        ThemeUtils.setTheme(settingsFragment.D, which);
        return true;
    }
}
