/*
 * Stand-in for the snackbar library (com.e.a): takes a shown snackbar (s.a) out of the
 * activity's content when its time is up.
 */
package com.e.a;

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
