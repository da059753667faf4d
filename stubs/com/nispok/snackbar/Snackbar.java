/*
 * Stand-in for the snackbar library's Snackbar (com.nispok.snackbar.Snackbar): one message for an
 * activity; SnackbarManager.show shows it.
 */
package com.nispok.snackbar;

import android.content.Context;

import com.nispok.snackbar.enums.SnackbarType;

public final class Snackbar {
    /** The activity it shows in. */
    final Context context;
    /** Line mode. */
    SnackbarType type = SnackbarType.SINGLE_LINE;
    /** Text. */
    CharSequence text;

    private Snackbar(Context context) {
        this.context = context;
    }

    /** A new snackbar for this activity. */
    public static Snackbar with(Context context) {
        return new Snackbar(context);
    }

    /** Sets the line mode. */
    public Snackbar type(SnackbarType type) {
        this.type = type;
        return this;
    }

    /** Sets the text. */
    public Snackbar text(CharSequence text) {
        this.text = text;
        return this;
    }
}
