/*
 * Drives a 300 ms animation by re-posting itself on the owner's handler. Each frame calls
 * owner.zoomTo with a value that grows linearly from startAngle by speed per elapsed millisecond,
 * about a fixed centre.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

final class SmoothAnimationRunnable implements Runnable {
    final ZoomImageView owner;
    final float durationMs = 300.0F;
    final long startTime;
    final float startAngle;
    final float speed;
    final float centerX;
    final float centerY;

    SmoothAnimationRunnable(ZoomImageView owner, long startTime,
                                   float startAngle, float speed, float centerX,
                                   float centerY) {
        this.owner = owner;
        this.startTime = startTime;
        this.startAngle = startAngle;
        this.speed = speed;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run() {
        long currTime = System.currentTimeMillis();
        // Elapsed time is capped at 300, so the last frame lands exactly on startAngle + speed *
        // 300; for example, start 1.0 with speed 0.01 ends at 4.0, and no further post follows.
        float t = Math.min(durationMs, currTime - startTime);
        float newAngle = startAngle + speed * t;
        owner.zoomTo(newAngle, centerX, centerY);
        // Keep re-posting until the animation duration has elapsed
        if (t < durationMs) {
            owner.handler.post(this);
        }
    }
}
