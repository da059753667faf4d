package com.selvolor.themes.rotox.dialog;

import android.app.Dialog;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.m;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.selvolor.themes.rotox.fragment.IconRequestFragment;
import com.selvolor.themes.rotox.fragment.SaveIconsTask;
import com.selvolor.themes.rotox.util.ThemeUtils;

/**
 * Tells the user the icon request is ready; Send hands the device info and the chosen apps to
 * the host, which mails the request.
 */
public final class IconRequestDialog extends m {
    public MaterialDialog requestDialog;

    public final Dialog b() {
        this.requestDialog = new MaterialDialog.Builder(this.D)
                .title("Icon Request")
                .content("Your icon request is ready. Send it by mail?")
                .positiveText("Send")
                .negativeText("Cancel")
                .callback(new SendRequestCallback(this))
                .theme(ThemeUtils.applyThemeReturnDark(this.D) == 0 ? Theme.LIGHT : Theme.DARK)
                .build();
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
