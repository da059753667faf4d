/*
 * Stand-in for the FAB scroll helper (replaces com.h.a.d): a touch listener for a scroll view that
 * hides the floating button while the content scrolls up and shows it when it scrolls back down.
 */
package com.h.a;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.melnykov.fab.FloatingActionButton;

public final class d implements View.OnTouchListener {
    private final FloatingActionButton fab;
    private float lastY;

    public d(FloatingActionButton fab) {
        this.fab = fab;
    }

    /** Follows the finger; returns false so the view still scrolls. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (Math.abs(dy) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) break;
                // Finger up: the content scrolls up, the button goes; finger down: it comes back.
                if (dy < 0) fab.hide();
                else fab.show();
                lastY = event.getY();
                break;
        }
        return false;
    }
}
