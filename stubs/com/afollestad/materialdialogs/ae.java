/*
 * Stand-in for material-dialogs' Theme constants (replaces com.afollestad.materialdialogs.ae):
 * light and dark are framework dialog themes.
 */
package com.afollestad.materialdialogs;

public final class ae {
    /** Light dialog theme. */
    public static final int a = android.R.style.Theme_Material_Light_Dialog_Alert;
    /** Dark dialog theme. */
    public static final int b = android.R.style.Theme_Material_Dialog_Alert;

    private ae() {
    }
}
