/*
 * Posted by RetryFragment on its main-looper handler. Each run is one manifest check, which either
 * opens the wallpaper list or schedules the next check.
 */
package com.selvolor.themes.rotox.core.wallpaper;

/**
 * Checks whether the wallpaper manifest has arrived.
 */
final class CheckArrivedRunnable implements Runnable {
    final RetryFragment retryFragment;

    CheckArrivedRunnable(RetryFragment retryFragment) {
        this.retryFragment = retryFragment;
    }

    @Override
    public final void run() {
        retryFragment.checkArrived();
    }
}
