package com.selvolor.themes.rotox.muzei;

import android.view.View;

import java.util.Vector;

/**
 * Reports the picked time, then closes the dialog.
 */
final class SetTimeClickListener implements View.OnClickListener {
  final MuzeiPickerDialog dialog;

  SetTimeClickListener(MuzeiPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Registered listeners are notified first, in insertion order.
    for (TimeSetListener listener : (Vector<TimeSetListener>) dialog.listeners) {
      listener.onTimeSet(dialog.picker.getHours(), dialog.picker.getMinutes(),
        dialog.picker.getSeconds());
    }

    // At most one of mActivity and mTarget is notified. If mActivity implements TimeSetListener,
    // mTarget is skipped even if it implements it too.
    if (dialog.mActivity instanceof TimeSetListener) {
      TimeSetListener act = (TimeSetListener) dialog.mActivity;
      act.onTimeSet(dialog.picker.getHours(), dialog.picker.getMinutes(),
        dialog.picker.getSeconds());
    } else if (dialog.mTarget instanceof TimeSetListener) {
      TimeSetListener frag = (TimeSetListener) dialog.mTarget;
      frag.onTimeSet(dialog.picker.getHours(), dialog.picker.getMinutes(),
        dialog.picker.getSeconds());
    }

    // Runs after all notifications.
    dialog.dismiss();
  }
}
