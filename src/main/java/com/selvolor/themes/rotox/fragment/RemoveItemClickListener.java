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
 * Opens the remove-app dialog when the first settings row is tapped; other rows are ignored.
 */
final class RemoveItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsFragment settingsFragment;

    RemoveItemClickListener(final SettingsFragment settingsfrag) {
        this.settingsFragment = settingsfrag;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view,
                                  final int position, final long id) {
        k materialtheme;
        f dialog;

        // The tap is tracked before the position check, so taps on rows that do nothing are still
        // counted.
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action", "button_press", "remove app", null).build());

        switch (position) {
            case 0:
                // The dialog style follows the app theme: theme 0 uses ae.a, any other value uses
                // ae.b.
                int defaultStyle = (ThemeUtils.getTheme(settingsFragment.D) == 0) ? ae.a :
                        ae.b;
                // The -1 selection starts the dialog with no option checked, so the current remove
                // setting is not shown as selected.
                materialtheme = new k(settingsFragment.D)
                        .a("Remove App")
                        .a(settingsFragment.getResources().getStringArray(R.array.remove_options))
                        .a(-1, new RemoveDialogCallback(settingsFragment))
                        .c("Choose")
                        .a(settingsFragment.getResources().getColor(R.color.theme))
                        .d(defaultStyle);
                dialog = materialtheme.j();
                dialog.show();
                break;
        }
    }
}
