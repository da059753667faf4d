/*
 * Stand-in for the image loader's storage utility (obfuscated Universal Image Loader): tells
 * whether the app may write to external storage.
 */
package com.f.a.c;

import android.content.Context;
import android.content.pm.PackageManager;

public final class h {
    private h() {
    }

    /** True when WRITE_EXTERNAL_STORAGE is granted to the app. */
    public static boolean a(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }
}
