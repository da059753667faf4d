/*
 * Plain stand-in for the analytics dispatcher: nothing is queued, so there is nothing to send.
 */
package com.google.a.a.a;

public final class r {
    private static final r instance = new r();

    public static r a() {
        return instance;
    }

    /** Dispatches the queued hits. */
    public void b() {
    }

    /** Sets the dispatch period to manual. */
    public void d() {
    }
}
