package com.selvolor.themes.rotox.muzei;

import android.view.View;
import android.widget.CheckedTextView;

/**
 * Toggles the clicked view and persists a setting.
 */
final class CheckedToggleClickListener implements View.OnClickListener {
  final MuzeiSettings settings;

  CheckedToggleClickListener(MuzeiSettings settings) {
    this.settings = settings;
  }

  @Override
  public void onClick(View view) {
    ((CheckedTextView) view).toggle();

    // The view must be a CheckedTextView, or the cast throws ClassCastException.
    settings.toggleValue = ((CheckedTextView) view).isChecked();
    SettingsStore.setToggleValue(settings, settings.toggleValue);
  }
}
