/*
 * Plain stand-in for the analytics library's entry point (GoogleAnalytics): it makes trackers that
 * send nothing.
 */
package com.google.a.a.a;

import android.content.Context;

public final class ak {
    private static ak instance;

    /** Dry run. */
    public boolean a;
    /** The dispatcher. */
    public final r b = r.a();
    /** App opt-out. */
    public boolean c;
    /** The logger. */
    public final Logger d = new Logger();

    public static synchronized ak a(Context context) {
        if (instance == null) {
            instance = new ak();
        }
        return instance;
    }

    /** A tracker for the property. */
    public ay a(String trackingId, String name) {
        return new ay();
    }

    public static final class Logger {
        /** Sets the log level; nothing is logged here, so it is not kept. */
        public void a(ap level) {
        }
    }
}
