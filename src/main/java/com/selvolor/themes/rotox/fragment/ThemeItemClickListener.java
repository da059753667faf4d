package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.ae;
import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.k;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.util.ThemeUtils;

/**
 * Opens the app theme picker when the first row of the theme list is tapped.
 */
final class ThemeItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsFragment settingsFragment;

    ThemeItemClickListener(final SettingsFragment settingsfrag) {
        this.settingsFragment = settingsfrag;
    }

    @Override
    public final void onItemClick(final AdapterView parent,
                                  final View view, final int position, final long id) {
        int currentColorId;
        int defaultStyle;
        k materialtheme;
        f dialog;

        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "change_app_theme", null).build());

        switch (position) {
            case 0:
                // The stored theme index is used both to pick the dialog style and as the checked
                // item, so it must match the order of app_theme_options.
                currentColorId = ThemeUtils.getTheme(settingsFragment.D);
                defaultStyle = (currentColorId == 0) ? ae.a :
                        ae.b;
                materialtheme = new k(settingsFragment.D)
                        .a("App Theme")
                        .a(settingsFragment.getResources().getStringArray(R.array.app_theme_options))
                        .a(currentColorId, new ThemeDialogCallback(settingsFragment))
                        .c("Choose")
                        .a(settingsFragment.getResources().getColor(R.color.theme))
                        .d(defaultStyle);
                dialog = materialtheme.j();
                dialog.show();
                break;
        }
    }
}
