/*
 * Plain stand-in for the analytics tracker: hits are neither kept nor sent.
 */
package com.google.a.a.a;

import java.util.Map;

public final class ay {
    ay() {
    }

    /** Sends a hit: nothing is sent here. */
    public void a(Map<String, String> hit) {
    }
}
