/*
 * Stand-in for material-dialogs' ButtonCallback (replaces com.afollestad.materialdialogs.l):
 * the dialog's buttons call these; both do nothing unless overridden.
 */
package com.afollestad.materialdialogs;

public abstract class l {
    /** Positive button pressed. */
    public void a(f dialog) {
    }

    /** Negative button pressed. */
    public void b(f dialog) {
    }
}
