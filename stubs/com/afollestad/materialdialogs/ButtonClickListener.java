/*
 * Stand-in for material-dialogs (com.afollestad.materialdialogs): the click listener of the
 * buttons of the dialog k builds; the positive button calls l.a, the negative l.b (when there is a
 * callback), and the dialog then closes.
 */
package com.afollestad.materialdialogs;

import android.content.DialogInterface;

final class ButtonClickListener implements DialogInterface.OnClickListener {

    final f dialog;
    final l callback;

    ButtonClickListener(f dialog1, l callback1) {
        dialog = dialog1;
        callback = callback1;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        if (callback == null) return;
        if (which == DialogInterface.BUTTON_POSITIVE) callback.a(dialog);
        else callback.b(dialog);
    }
}
