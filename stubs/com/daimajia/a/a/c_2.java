/*
 * Stand-in for AndroidViewAnimations' YoYo (replaces com.daimajia.a.a.c_2): starts a composer.
 */
package com.daimajia.a.a;

public final class c_2 {
    private c_2() {
    }

    /** A composer for this technique. */
    public static d_2 a(b_2 technique) {
        return new d_2(technique);
    }
}
