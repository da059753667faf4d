/*
 * Builds a themed confirmation dialog for a prepared icon request, whose callback is given this
 * fragment. userInfo assembles the request text. It starts with the OS release and API level, the
 * device and the model with its manufacturer. It then adds the apps chosen in the fragment tagged
 * iconrequest, when that fragment is an IconRequestFragment.
 */
package com.selvolor.themes.rotox.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.selvolor.themes.rotox.fragment.IconRequestFragment;
import com.selvolor.themes.rotox.fragment.SaveIconsTask;
import com.selvolor.themes.rotox.util.ThemeUtils;

/**
 * Tells the user the icon request is ready; Send hands the device info and the chosen apps to
 * the host, which mails the request.
 */
public final class IconRequestDialog extends DialogFragment {
    public MaterialDialog requestDialog;

    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog follows the app theme: applyThemeReturnDark returning 0 picks the light
        // theme, and any other value picks the dark one.
        this.requestDialog = new MaterialDialog.Builder(this.mActivity)
                .title("Icon Request")
                .content("Your icon request is ready. Send it by mail?")
                .positiveText("Send")
                .negativeText("Cancel")
                .callback(new SendRequestCallback(this))
                .theme(ThemeUtils.applyThemeReturnDark(this.mActivity) == 0 ? Theme.LIGHT : Theme.DARK)
                .build();
        return this.requestDialog;
    }

    // Device details, then the apps chosen in the request list
    StringBuilder userInfo() {
        // The device block ends with a blank line, which separates it from the app list that may
        // follow.
        StringBuilder info = new StringBuilder()
                .append("OS Version: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
                .append("Device: ").append(Build.DEVICE).append('\n')
                .append("Model: ").append(Build.MODEL).append(" (").append(Build.MANUFACTURER).append(")\n\n");
        // The request list is found by its tag. If it is missing or of another type, the text
        // carries only the device lines.
        Fragment requestList = mFragmentManager.findFragmentByTag("iconrequest");
        if (requestList instanceof IconRequestFragment) {
            info.append("Requested apps:\n").append(SaveIconsTask.chosenApps((IconRequestFragment) requestList));
        }
        return info;
    }
}
