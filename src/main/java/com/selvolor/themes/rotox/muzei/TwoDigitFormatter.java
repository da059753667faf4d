package com.selvolor.themes.rotox.muzei;

import android.widget.NumberPicker;

/**
 * Shows a wheel's values with at least two digits.
 */
final class TwoDigitFormatter implements NumberPicker.Formatter {
  @Override
  public final String format(int value) {
    // Same padding as the picker's display, so the wheels and the display agree.
    return TimeFormatter.padTwoDigits(value);
  }
}
