/*
 * Pads numbers below ten with one leading zero: 7 gives "07".
 */
package com.selvolor.themes.rotox.muzei;

public final class TimeFormatter {
  static String padTwoDigits(int num) {
    return num < 10 ? "0" + String.valueOf(num) : String.valueOf(num);
  }
}
