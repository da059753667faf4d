/*
 * Plain stand-in for Google Analytics v3's usage counter (com.google.analytics.tracking.android
 * GAUsage): the calls it is told of are not kept.
 */
package com.google.analytics.tracking.android;

public final class GAUsage {
    private static final GAUsage instance = new GAUsage();

    /** The analytics calls that are counted. */
    public enum Field {
        SET_DRY_RUN,
        SET_APP_OPT_OUT
    }

    public static GAUsage getInstance() {
        return instance;
    }

    /** Counts a call; nothing reads the count here, so it is not kept. */
    public void setUsage(Field field) {
    }
}
