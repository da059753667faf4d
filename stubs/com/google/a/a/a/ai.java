/*
 * Plain stand-in for the analytics usage counter: the calls it is told of are not kept.
 */
package com.google.a.a.a;

public final class ai {
    private static final ai instance = new ai();

    public static ai a() {
        return instance;
    }

    /** Counts a call; nothing reads the count here, so it is not kept. */
    public void a(aj usage) {
    }
}
