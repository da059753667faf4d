/*
 * Receives the hours, minutes and seconds chosen in the time picker dialog.
 */
package com.selvolor.themes.rotox.muzei;

public interface TimeSetListener {
  public void onTimeSet(int hours, int minutes, int seconds);
}
