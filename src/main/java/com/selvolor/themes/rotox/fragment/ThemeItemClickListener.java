/*
 * Handles taps on the settings theme list: each tap logs an analytics event, and the first row
 * opens a single-choice dialog preselected with the stored theme index, whose choice
 * ThemeDialogCallback saves.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.util.ThemeUtils;

final class ThemeItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsFragment settingsFragment;

    ThemeItemClickListener(final SettingsFragment settingsfrag) {
        this.settingsFragment = settingsfrag;
    }

    @Override
    public final void onItemClick(final AdapterView parent,
                                  final View view, final int position, final long id) {
        int currentColorId;
        Theme defaultStyle;
        MaterialDialog.Builder materialTheme;
        MaterialDialog dialog;

        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "change_app_theme", null).build());

        // Rows other than the first only log the event.
        switch (position) {
            case 0:
                // The stored theme serves both as the checked item and as the dialog style: 0
                // gives Theme.LIGHT and any other value Theme.DARK, so the options in
                // app_theme_options must be ordered to match those indexes.
                currentColorId = ThemeUtils.getTheme(settingsFragment.mActivity);
                defaultStyle = (currentColorId == 0) ? Theme.LIGHT :
                        Theme.DARK;
                materialTheme = new MaterialDialog.Builder(settingsFragment.mActivity)
                        .title("App Theme")
                        .items(settingsFragment.getResources().getStringArray(R.array.app_theme_options))
                        .itemsCallbackSingleChoice(currentColorId, new ThemeDialogCallback(settingsFragment))
                        .positiveText("Choose")
                        .positiveColor(settingsFragment.getResources().getColor(R.color.theme))
                        .theme(defaultStyle);
                dialog = materialTheme.build();
                dialog.show();
                break;
        }
    }
}
