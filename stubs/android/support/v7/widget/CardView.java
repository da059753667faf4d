/*
 * Stand-in for the support library's CardView (replaces android.support.v7.widget.CardView):
 * a FrameLayout with a card colour.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Card colour. */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
