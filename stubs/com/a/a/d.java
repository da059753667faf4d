/*
 * Plain stand-in for the crash reporter: it logs what it is given and sends nothing.
 */
package com.a.a;

import android.content.Context;
import android.util.Log;

public final class d {
    /** Starts the reporter for the app. */
    public static void a(Context context) {
    }

    /** Reports a caught exception. */
    public static void a(Throwable throwable) {
        Log.w("CrashReporter", throwable);
    }
}
