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

    // Persists settings.toggleValue, not the view's checked state. The view must be a
    // CheckedTextView, or the cast throws ClassCastException.
    SettingsStore.setToggleValue(settings, settings.toggleValue);
  }
}
