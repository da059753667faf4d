package com.selvolor.themes.rotox.util;

/**
 * Dismisses the dialog passed to b.
 */
final class DismissCallback extends com.afollestad.materialdialogs.l {
    @Override
    public void b(com.afollestad.materialdialogs.f dialog) {
        dialog.dismiss();
    }
}
