/*
 * Stand-in for material-dialogs' Theme (com.afollestad.materialdialogs.Theme): light and dark,
 * each shown with a framework dialog theme.
 */
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT(android.R.style.Theme_Material_Light_Dialog_Alert),
    DARK(android.R.style.Theme_Material_Dialog_Alert);

    /** The framework dialog theme. */
    final int style;

    Theme(int style) {
        this.style = style;
    }
}
