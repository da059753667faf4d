package com.selvolor.themes.rotox.dialog;

import android.app.Dialog;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.m;

import com.afollestad.materialdialogs.ae;
import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.k;
import com.selvolor.themes.rotox.fragment.IconRequestFragment;
import com.selvolor.themes.rotox.fragment.SaveIconsTask;
import com.selvolor.themes.rotox.util.ThemeUtils;

/**
 * Tells the user the icon request is ready; Send hands the device info and the chosen apps to
 * the host, which mails the request.
 */
public final class IconRequestDialog extends m {
    public f requestDialog;

    public final Dialog b() {
        this.requestDialog = new k(this.D)
                .a("Icon Request")
                .b("Your icon request is ready. Send it by mail?")
                .c("Send")
                .d("Cancel")
                .a(new SendRequestCallback(this))
                .d(ThemeUtils.applyThemeReturnDark(this.D) == 0 ? ae.a : ae.b)
                .j();
        return this.requestDialog;
    }

    // Device details, then the apps chosen in the request list
    StringBuilder userInfo() {
        StringBuilder info = new StringBuilder()
                .append("OS Version: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
                .append("Device: ").append(Build.DEVICE).append('\n')
                .append("Model: ").append(Build.MODEL).append(" (").append(Build.MANUFACTURER).append(")\n\n");
        Fragment requestList = C.a("iconrequest");
        if (requestList instanceof IconRequestFragment) {
            info.append("Requested apps:\n").append(SaveIconsTask.chosenApps((IconRequestFragment) requestList));
        }
        return info;
    }
}
