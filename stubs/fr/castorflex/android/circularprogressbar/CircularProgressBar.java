/*
 * Stand-in for SmoothProgressBar's CircularProgressBar
 * (replaces fr.castorflex.android.circularprogressbar.CircularProgressBar): a framework
 * indeterminate (spinning) ProgressBar.
 */
package fr.castorflex.android.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }
}
