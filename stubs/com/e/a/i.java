/*
 * Stand-in for the snackbar library's Snackbar (replaces com.e.a.i): one message for an activity;
 * s.a shows it.
 */
package com.e.a;

import android.content.Context;

import com.e.a.a.a_2;

public final class i {
    /** The activity it shows in. */
    final Context context;
    /** Line mode. */
    public a_2 a = a_2.SINGLE_LINE;
    /** Text. */
    public String b;

    private i(Context context) {
        this.context = context;
    }

    /** A new snackbar for this activity. */
    public static i a(Context context) {
        return new i(context);
    }
}
