package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double tap zooms the view in or back out; a drag moves the crop overlay.
 */
final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView owner;

    ZoomGestureListener(ZoomImageView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Zoom in twice about the tap, or back out about the point zoomed in on.
        float target = owner.scale > 1f ? 1f : 2f;
        float x = owner.scale > 1f ? owner.centerX : e.getX();
        float y = owner.scale > 1f ? owner.centerY : e.getY();
        // The rate is the scale change per millisecond over 300 ms; from 1 to 2 it is 1/300 per
        // ms.
        owner.handler.post(new SmoothAnimationRunnable(owner, System.currentTimeMillis(),
                owner.scale, (target - owner.scale) / 300f, x, y));
        // Returning true consumes the double tap.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scroll distances are the old position minus the new, so negating them moves the overlay
        // with the finger.
        owner.overlay.move(-distanceX, -distanceY, owner.imageBounds());
        return true;
    }
}
