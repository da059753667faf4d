/*
 * Packages a RotatedBitmap and a success flag so that handing them to
 * ZoomImageView.setRotatedBitmap can be queued as a Runnable and executed later.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

final class DeliverResultRunnable implements Runnable {
    final ZoomImageView owner;
    final RotatedBitmap result;
    final boolean success;

    DeliverResultRunnable(ZoomImageView owner, RotatedBitmap result,
                                 boolean success) {
        this.owner = owner;
        this.result = result;
        this.success = success;
    }

    @Override
    public final void run() {
        // Both values are passed through unchanged, so what a false flag means is decided by
        // setRotatedBitmap.
        owner.setRotatedBitmap(result, success);
    }
}
