/*
 * DialogFragment supplying a spinner ProgressDialog with a fixed message that the user cannot
 * cancel. The dialog is kept in a public field so callers can reach it after creation.
 */
package com.selvolor.themes.rotox.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public final class ProgressDialogFragment extends DialogFragment {
   /**
    * Null until onCreateDialog runs, and replaced each time the dialog is created again.
    */
   public ProgressDialog progressDialog;

   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      this.progressDialog = new ProgressDialog(this.mActivity);
      this.progressDialog.setMessage("Getting Icons Ready for Send");
      this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.setCancelable(false);
      return this.progressDialog;
   }
}
