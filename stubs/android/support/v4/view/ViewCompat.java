/*
 * Stand-in for the support library's ViewCompat, with the member the app calls.
 */
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    /** Redraws the view on the next animation frame. */
    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
