/*
 * Plain stand-in for the analytics usage counter: records which calls were made.
 */
package com.google.a.a.a;

import java.util.EnumSet;

public final class ai {
    private static final ai instance = new ai();
    public final EnumSet<aj> used = EnumSet.noneOf(aj.class);

    public static ai a() {
        return instance;
    }

    public void a(aj usage) {
        used.add(usage);
    }
}
