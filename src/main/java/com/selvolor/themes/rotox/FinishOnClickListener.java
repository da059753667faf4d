/*
 * Dialog button listener that finishes the held MainActivity on any button press; the which
 * argument is ignored, so every button closes it.
 */
package com.selvolor.themes.rotox;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {

    final MainActivity mainActivity;

    FinishOnClickListener(MainActivity mainActivity1) {
        mainActivity = mainActivity1;
    }

    public final void onClick(DialogInterface dialog, int which) {
        mainActivity.finish();
    }
}
