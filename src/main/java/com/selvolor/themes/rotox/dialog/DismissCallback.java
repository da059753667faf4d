/*
 * Button callback that dismisses its MaterialDialog when the positive button, ChangelogDialog's
 * Close, is pressed.
 */
package com.selvolor.themes.rotox.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

final class DismissCallback extends MaterialDialog.ButtonCallback {
   final ChangelogDialog changelog;

   DismissCallback(ChangelogDialog changelog) {
      this.changelog = changelog;
   }

   public final void onPositive(MaterialDialog dialog) {
      dialog.dismiss();
   }
}
