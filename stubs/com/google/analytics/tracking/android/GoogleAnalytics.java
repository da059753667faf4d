/*
 * Plain stand-in for Google Analytics v3's entry point (com.google.analytics.tracking.android
 * GoogleAnalytics): it makes trackers that send nothing. The app sets the dry run and opt-out
 * fields and the logger's level itself: the bodies of setDryRun, setAppOptOut and
 * getLogger().setLogLevel were folded into its code when it was built.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics sInstance;

    public boolean mDryRun;
    public final AnalyticsThread mThread = new AnalyticsThread();
    public boolean mAppOptOut;
    public final Logger mLogger = new Logger();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /** A tracker for the property. */
    public Tracker getTracker(String name, String trackingId) {
        // A new tracker on each call; the library reuses one per name.
        return new Tracker();
    }
}
