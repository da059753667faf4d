/*
 * Dialog cancel listener that finishes the held MainActivity whenever the dialog is cancelled, for
 * example by the back key.
 */
package com.selvolor.themes.rotox;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {

    final MainActivity mainActivity;

    FinishOnCancelListener(MainActivity mainActivity1) {
        mainActivity = mainActivity1;
    }

    public final void onCancel(DialogInterface dialog) {
        mainActivity.finish();
    }
}
