package com.selvolor.themes.rotox.muzei;

import android.widget.NumberPicker;

/**
 * Refreshes the picker's display and Set button when a wheel turns.
 */
final class WheelChangeListener implements NumberPicker.OnValueChangeListener {
  final MuzeiPicker muzeiPicker;

  WheelChangeListener(MuzeiPicker muzeiPicker) {
    this.muzeiPicker = muzeiPicker;
  }

  @Override
  public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    // Reads all three wheels again, so oldVal and newVal are not needed.
    muzeiPicker.update();
  }
}
