/*
 * Stand-in for the snackbar library (com.nispok.snackbar): takes a shown snackbar
 * (SnackbarManager.show) out of the activity's content when its time is up.
 */
package com.nispok.snackbar;

import android.view.View;
import android.view.ViewGroup;

final class RemoveSnackbarRunnable implements Runnable {

    final ViewGroup content;
    final View view;

    RemoveSnackbarRunnable(ViewGroup content1, View view1) {
        content = content1;
        view = view1;
    }

    @Override
    public final void run() {
        content.removeView(view);
    }
}
