/*
 * Flips the stored connection mode between its two values on each click and updates the settings
 * screen's label to match before telling the screen that something changed.
 */
package com.selvolor.themes.rotox.muzei;

import android.view.View;

import com.selvolor.themes.rotox.R;

final class ConnectionClickListener implements View.OnClickListener {
  final MuzeiSettings settings;

  ConnectionClickListener(MuzeiSettings settings) {
    this.settings = settings;
  }

  @Override
  public void onClick(View v) {
    final int preference = SettingsStore.getConnectionMode(settings);

    // Switches between Wi-Fi only (0) and any connection (1)
    if (preference == 0) {
      settings.connectionText.setText(R.string.config_connection_all);
      SettingsStore.setConnectionMode(settings, 1);
    } else if (preference == 1) {
      settings.connectionText.setText(R.string.config_connection_wifi);
      SettingsStore.setConnectionMode(settings, 0);
    }
    // Runs after either branch, and also when the stored mode is neither 0 nor 1, in which case
    // neither the text nor the mode changes.
    settings.onSettingsChanged();
  }
}
