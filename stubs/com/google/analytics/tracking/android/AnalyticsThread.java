/*
 * Plain stand-in for Google Analytics v3's hit thread (com.google.analytics.tracking.android
 * AnalyticsThread): nothing is queued, so there is nothing to clear.
 */
package com.google.analytics.tracking.android;

public final class AnalyticsThread {
    AnalyticsThread() {
    }

    /** Drops the queued hits. */
    public void clearHits() {
    }
}
