/*
 * Stand-in for material-dialogs' single-choice callback (replaces com.afollestad.materialdialogs.q).
 */
package com.afollestad.materialdialogs;

public interface q {
    /** Called when the item at which is chosen. */
    boolean a(f dialog, int which);
}
