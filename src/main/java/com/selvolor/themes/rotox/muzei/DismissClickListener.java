/*
 * Closes the picker dialog it was built with when clicked; the dialog sets it on its cancel
 * button.
 */
package com.selvolor.themes.rotox.muzei;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
  final MuzeiPickerDialog dialog;

  DismissClickListener(MuzeiPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
