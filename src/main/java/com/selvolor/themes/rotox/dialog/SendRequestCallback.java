package com.selvolor.themes.rotox.dialog;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.l;
import com.selvolor.themes.rotox.fragment.ExportCallback;

/**
 * Send hands the request to the host; Cancel only closes the dialog.
 */
final class SendRequestCallback extends l {
    final IconRequestDialog iconRequestDialog;

    SendRequestCallback(IconRequestDialog iconRequestDialog) {
        this.iconRequestDialog = iconRequestDialog;
    }

    @Override
    public final void a(f dialog) {
        ((ExportCallback) iconRequestDialog.D).sendIconRequest(iconRequestDialog.userInfo());
    }

    @Override
    public final void b(f dialog) {
        dialog.dismiss();
    }
}
