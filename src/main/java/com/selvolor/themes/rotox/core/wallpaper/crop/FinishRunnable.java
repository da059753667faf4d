/*
 * Posted to the UI handler after saveOutput, so the activity finishes on the main thread with
 * whatever result was set.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

/**
 * Closes the crop activity.
 */
final class FinishRunnable implements Runnable {
    final CropImageActivity owner;

    FinishRunnable(CropImageActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.finish();
    }
}
