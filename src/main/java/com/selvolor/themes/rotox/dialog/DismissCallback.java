package com.selvolor.themes.rotox.dialog;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.l;

final class DismissCallback extends l {
   final ChangelogDialog changelog;

   DismissCallback(ChangelogDialog changelog) {
      this.changelog = changelog;
   }

   /**
    * Dismisses whichever dialog is passed in.
    */
   public final void a(f dialog) {
      dialog.dismiss();
   }
}
