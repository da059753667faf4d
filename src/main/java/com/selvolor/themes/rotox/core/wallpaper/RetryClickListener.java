/*
 * Set on the Retry button in RetryFragment.onCreateView. Each click disables the button, requests
 * the manifest again and starts a new round of checks.
 */
package com.selvolor.themes.rotox.core.wallpaper;

import android.view.View;

/**
 * Fetches the wallpaper manifest again.
 */
final class RetryClickListener implements View.OnClickListener {
    final RetryFragment retryFragment;

    RetryClickListener(RetryFragment retryFragment) {
        this.retryFragment = retryFragment;
    }

    @Override
    public final void onClick(View v) {
        retryFragment.retry();
    }
}
