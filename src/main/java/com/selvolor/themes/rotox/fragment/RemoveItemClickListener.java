/*
 * Handles taps on the settings remove list: every tap logs an analytics event, and a tap on the
 * first row opens a single-choice dialog whose choice RemoveDialogCallback applies.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.util.ThemeUtils;

final class RemoveItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsFragment settingsFragment;

    RemoveItemClickListener(final SettingsFragment settingsfrag) {
        this.settingsFragment = settingsfrag;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view,
                                  final int position, final long id) {
        MaterialDialog.Builder materialTheme;
        MaterialDialog dialog;

        // Sent before the switch, so taps on rows other than the first are logged but otherwise do
        // nothing.
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "remove app", null).build());

        switch (position) {
            case 0:
                // The dialog style follows the app theme: theme 0 uses Theme.LIGHT, any other value
                // uses Theme.DARK.
                Theme defaultStyle = (ThemeUtils.getTheme(settingsFragment.mActivity) == 0) ? Theme.LIGHT :
                        Theme.DARK;
                // The options come from remove_options and reach the callback by index, so their
                // order must match RemoveDialogCallback, where index 0 disables the launcher
                // entry; the preselected index of -1 leaves no option checked.
                materialTheme = new MaterialDialog.Builder(settingsFragment.mActivity)
                        .title("Remove App")
                        .items(settingsFragment.getResources().getStringArray(R.array.remove_options))
                        .itemsCallbackSingleChoice(-1, new RemoveDialogCallback(settingsFragment))
                        .positiveText("Choose")
                        .positiveColor(settingsFragment.getResources().getColor(R.color.theme))
                        .theme(defaultStyle);
                dialog = materialTheme.build();
                dialog.show();
                break;
        }
    }
}
