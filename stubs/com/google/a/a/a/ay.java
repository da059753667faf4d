/*
 * Plain stand-in for the analytics tracker: hits are kept in memory, none is sent.
 */
package com.google.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ay {
    private final ak analytics;
    public final String trackingId;
    public final List<Map<String, String>> hits = new ArrayList<>();

    ay(ak analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    /** Sends a hit: recorded unless the app opted out. */
    public void a(Map<String, String> hit) {
        if (!analytics.c) {
            hits.add(hit);
        }
    }
}
