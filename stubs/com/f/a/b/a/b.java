/*
 * Stand-in for the image loader's fail reason (obfuscated Universal Image Loader): carries the
 * type of a UIL FailReason.
 */
package com.f.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public final class b {
    /** Why the image could not be loaded. */
    public final FailReason.FailType a;

    public b(FailReason reason) {
        a = reason.getType();
    }
}
