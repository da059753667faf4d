/*
 * A FrameLayout that records the system window insets it receives and paints a scrim drawable over
 * those edge areas after its own content. The scrim comes from the first ScrimInsetsView
 * attribute. init turns drawing off, and fitSystemWindows turns it back on when a scrim exists. An
 * InsetsCallback, if set, hears each new insets value. Attaching makes the layout the drawable's
 * callback, and detaching clears it.
 */
package com.selvolor.themes.rotox.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selvolor.themes.rotox.Styleable;

public class ScrimInsetsFrameLayout extends FrameLayout {
    private Drawable scrim;
    private Rect insets;
    /**
     * Reused for each of the four strips in draw, so no Rect is allocated per frame.
     */
    private Rect bounds = new Rect();
    private InsetsCallback insetsCallback;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(attrs,
                Styleable.ScrimInsetsView, defStyle, 0);
        if (a == null) {
            return;
        }
        scrim = a.getDrawable(0);
        a.recycle();
        // There is nothing to paint until insets arrive; fitSystemWindows re-enables drawing.
        setWillNotDraw(true);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Copied, so later changes to the passed Rect do not alter the stored insets.
        this.insets = new Rect(insets);
        setWillNotDraw(scrim == null);
        ViewCompat.postInvalidateOnAnimation(this);
        if (insetsCallback != null) {
            insetsCallback.onInsetsChanged(insets);
        }
        // Returning true consumes the insets, so they are not passed on to children.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (insets != null) {
            if (scrim != null) {
                int sc = canvas.save();
                // Shifts by the scroll offset so the strips stay at the visible edges when the
                // content scrolls.
                canvas.translate(getScrollX(), getScrollY());

                //TOP SCRIM
                bounds.set(0, 0, width, insets.top);
                scrim.setBounds(bounds);
                scrim.draw(canvas);

                //BOTTOM SCRIM
                bounds.set(0, height - insets.bottom, width, height);
                scrim.setBounds(bounds);
                scrim.draw(canvas);

                //LEFT SCRIM
                bounds.set(0, insets.top, insets.left, height - insets.bottom);
                scrim.setBounds(bounds);
                scrim.draw(canvas);

                //RIGHT SCRIM
                bounds.set(width - insets.right, insets.top, width, height - insets.bottom);
                scrim.setBounds(bounds);
                scrim.draw(canvas);

                canvas.restoreToCount(sc);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrim != null) {
            // Lets the drawable ask this view to redraw, for example while it animates.
            scrim.setCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrim != null) {
            scrim.setCallback(null);
        }
    }

    public void setOnInsetsCallback(InsetsCallback callback) {
        this.insetsCallback = callback;
    }

}
