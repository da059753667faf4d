/*
 * Applies the choice from the remove-app dialog: it saves the chosen index through LicenseChecker,
 * then turns the launcher activity component off for index 0 and on for any other index.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.pm.PackageManager;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvolor.themes.rotox.util.LicenseChecker;

final class RemoveDialogCallback implements MaterialDialog.ListCallbackSingleChoice {
    final SettingsFragment settingsFragment;

    RemoveDialogCallback(SettingsFragment settingsfrag) {
        this.settingsFragment = settingsfrag;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        LicenseChecker.setRemoveApp(settingsFragment.mActivity, which);
        if (which == 0) {
            // Disabling the launcher component removes its entry from the launcher; DONT_KILL_APP
            // keeps the running process alive while the setting changes.
            settingsFragment.mActivity.getPackageManager().setComponentEnabledSetting(
                    settingsFragment.getLauncherComponent(), PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    , PackageManager.DONT_KILL_APP
            );
        } else {
            settingsFragment.mActivity.getPackageManager().setComponentEnabledSetting(
                    settingsFragment.getLauncherComponent(), PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    , PackageManager.DONT_KILL_APP
            );
        }
        return true;
    }
}
