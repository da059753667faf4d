/*
 * Overrides only the negative button of a material dialog, which closes the dialog.
 */
package com.selvolor.themes.rotox.util;

final class DismissCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    @Override
    public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
        dialog.dismiss();
    }
}
