/*
 * Stand-in for the image loader's log (obfuscated Universal Image Loader): warnings go to UIL's
 * log.
 */
package com.f.a.c;

import com.nostra13.universalimageloader.utils.L;

public final class e {
    private e() {
    }

    /** Logs a warning. */
    public static void c(String message) {
        L.w(message);
    }
}
