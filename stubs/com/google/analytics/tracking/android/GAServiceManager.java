/*
 * Plain stand-in for Google Analytics v3's dispatch manager (com.google.analytics.tracking.android
 * GAServiceManager): nothing is queued, so there is nothing to dispatch.
 */
package com.google.analytics.tracking.android;

public final class GAServiceManager {
    private static final GAServiceManager instance = new GAServiceManager();

    public static GAServiceManager getInstance() {
        return instance;
    }

    /**
     * Sets the period of the local dispatch: the real setLocalDispatchPeriod(int seconds), whose
     * one value was folded into the app's call when it was built, so it is not known here.
     */
    public void applyLocalDispatchPeriod() {
    }
}
