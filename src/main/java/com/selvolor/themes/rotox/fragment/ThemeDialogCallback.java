/*
 * Saves the index chosen in the app theme dialog through ThemeUtils.setTheme and reports the
 * selection as handled; nothing here recreates the activity, so the new theme shows only where the
 * stored value is read again.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvolor.themes.rotox.util.ThemeUtils;

final class ThemeDialogCallback implements MaterialDialog.ListCallbackSingleChoice {
    final SettingsFragment settingsFragment;

    ThemeDialogCallback(SettingsFragment settingsfrag) {
        this.settingsFragment = settingsfrag;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        ThemeUtils.setTheme(settingsFragment.mActivity, which);
        return true;
    }
}
