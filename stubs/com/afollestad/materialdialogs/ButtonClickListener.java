/*
 * Stand-in for material-dialogs (com.afollestad.materialdialogs): the click listener of the
 * buttons of the dialog MaterialDialog.Builder builds; the positive button calls
 * ButtonCallback.onPositive, the negative onNegative (when there is a callback), and the dialog
 * then closes.
 */
package com.afollestad.materialdialogs;

import android.content.DialogInterface;

final class ButtonClickListener implements DialogInterface.OnClickListener {

    final MaterialDialog dialog;
    final MaterialDialog.ButtonCallback callback;

    ButtonClickListener(MaterialDialog dialog1, MaterialDialog.ButtonCallback callback1) {
        dialog = dialog1;
        callback = callback1;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        if (callback == null) return;
        if (which == DialogInterface.BUTTON_POSITIVE) callback.onPositive(dialog);
        else callback.onNegative(dialog);
    }
}
