/*
 * Stand-in for material-dialogs' MaterialDialog (replaces com.afollestad.materialdialogs.f):
 * a framework AlertDialog built by k that keeps its custom view and colours its buttons.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class f extends android.app.AlertDialog {
    View customView;
    int positiveColor;
    int negativeColor;

    f(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (positiveColor != 0) getButton(BUTTON_POSITIVE).setTextColor(positiveColor);
        if (negativeColor != 0) getButton(BUTTON_NEGATIVE).setTextColor(negativeColor);
    }

    /** The custom view (the inflated layout or the choice list), or null. */
    public final View g() {
        return customView;
    }
}
