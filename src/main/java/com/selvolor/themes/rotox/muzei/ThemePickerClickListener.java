/*
 * Opens a ThemePickerDialog on each click, styled light or dark to match the saved app theme.
 * applyThemeReturnDark also reapplies that theme to the settings context.
 */
package com.selvolor.themes.rotox.muzei;

import android.view.View;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.util.ThemeUtils;

final class ThemePickerClickListener implements View.OnClickListener {
    final MuzeiSettings settings;
    ThemePickerClickListener(MuzeiSettings settings){this.settings=settings;}

    @Override
    public void onClick(View v) {
        // Returns 1 only for a stored dark theme; any other stored value gives 0, which selects
        // the light style.
        if(ThemeUtils.applyThemeReturnDark(settings.context)==0) {
            ThemePickerDialog dialog = new ThemePickerDialog();
            dialog.fragmentManager = settings.getSupportFragmentManager();
            dialog.setStyleResId(R.style.BetterPickersDialogFragment_light).show();
        }
        else{
            ThemePickerDialog dialog = new ThemePickerDialog();
            dialog.fragmentManager = settings.getSupportFragmentManager();
            dialog.setStyleResId(R.style.BetterPickersDialogFragment_dark).show();
        }
    }
}
