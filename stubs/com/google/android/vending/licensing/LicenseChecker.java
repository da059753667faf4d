/*
 * Plain stand-in for the store's licence server client. No licence server can be reached here, so
 * every check is refused.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    /** A client for this app; with no server to ask, the context is not needed. */
    public LicenseChecker(Context context) {
    }

    /** Asks the licence server about this package; the answer here is always NOT_LICENSED. */
    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(LicenseCheckerCallback.NOT_LICENSED);
    }
}
