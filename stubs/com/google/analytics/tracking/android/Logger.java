/*
 * Plain stand-in for Google Analytics v3's logger (com.google.analytics.tracking.android Logger):
 * nothing is logged here.
 */
package com.google.analytics.tracking.android;

public final class Logger {
    /** The log level the app sets. */
    public enum LogLevel {
        INFO
    }

    Logger() {
    }

    /** Sets the log level; nothing is logged here, so it is not kept. */
    public void setLogLevel(LogLevel level) {
    }
}
