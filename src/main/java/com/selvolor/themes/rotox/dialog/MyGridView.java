/*
 * GridView that, when its layout height is WRAP_CONTENT, measures to the full height of all its
 * rows rather than a scrollable viewport; any other height is measured normally.
 */
package com.selvolor.themes.rotox.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The top two bits of a MeasureSpec hold the mode, so Integer.MAX_VALUE >> 2 is the largest
     * size that fits. AT_MOST with that bound lets the grid take all the height its rows need.
     * getLayoutParams must be non-null here.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content height, measure all rows so the grid is not scrollable on its own
        super.onMeasure(widthMeasureSpec,
                getLayoutParams().height == LinearLayout.LayoutParams.WRAP_CONTENT
                        ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST)
                        : heightMeasureSpec);
    }
}
