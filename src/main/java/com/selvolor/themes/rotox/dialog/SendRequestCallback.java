/*
 * Button handling for the icon request dialog. The positive button casts the dialog's activity to
 * ExportCallback and passes it the user info that the dialog builds. The negative button dismisses
 * the dialog.
 */
package com.selvolor.themes.rotox.dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvolor.themes.rotox.fragment.ExportCallback;

/**
 * Send hands the request to the host; Cancel only closes the dialog.
 */
final class SendRequestCallback extends MaterialDialog.ButtonCallback {
    final IconRequestDialog iconRequestDialog;

    SendRequestCallback(IconRequestDialog iconRequestDialog) {
        this.iconRequestDialog = iconRequestDialog;
    }

    @Override
    public final void onPositive(MaterialDialog dialog) {
        ((ExportCallback) iconRequestDialog.mActivity).sendIconRequest(iconRequestDialog.userInfo());
    }

    @Override
    public final void onNegative(MaterialDialog dialog) {
        dialog.dismiss();
    }
}
