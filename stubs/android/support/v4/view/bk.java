/*
 * Stand-in for the support library's ViewCompat under its short name.
 */
package android.support.v4.view;

import android.view.View;

public final class bk {
    /** Redraws the view on the next animation frame. */
    public static void d(View view) {
        view.postInvalidateOnAnimation();
    }
}
