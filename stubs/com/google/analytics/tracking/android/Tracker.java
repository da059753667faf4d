/*
 * Plain stand-in for Google Analytics v3's tracker (com.google.analytics.tracking.android
 * Tracker): hits are neither kept nor sent.
 */
package com.google.analytics.tracking.android;

import java.util.Map;

public final class Tracker {
    Tracker() {
    }

    /** Sends a hit: nothing is sent here. */
    public void send(Map<String, String> params) {
    }
}
