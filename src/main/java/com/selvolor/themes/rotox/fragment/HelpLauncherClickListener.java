/*
 * Handles taps on the help screen's floating button by opening the launcher whose name equals the
 * fragment's current selected title. It compares selected against each launcher name string
 * resource in turn and passes the host activity to the matching LauncherIntents method; the first
 * match wins, and a title that matches none of them does nothing.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.util.LauncherIntents;

final class HelpLauncherClickListener implements View.OnClickListener {
    /**
     * The fragment is read on every click, so the latest spinner choice stored in selected decides
     * the launcher.
     */
    final HelpFragment helpFragment;

    HelpLauncherClickListener(final HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onClick(final View v) {
            // equals is exact and case-sensitive, so the titles from the launchers array must
            // match these string resources character for character, or the tap is ignored. For
            // example, the starting value "Action" reaches openAction only if launcher_action is
            // exactly "Action".
            if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_action))) {
                LauncherIntents.openAction(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_adw))) {
                LauncherIntents.openAdw(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_adwex))) {
                LauncherIntents.openAdwex(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_apex))) {
                LauncherIntents.openApex(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_atom))) {
                LauncherIntents.openAtom(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_aviate))) {
                LauncherIntents.openAviate(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_cm12))) {
                LauncherIntents.openCm12(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_go))) {
                LauncherIntents.openGo(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_inspire))) {
                LauncherIntents.openInspire(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_kklauncher))) {
                LauncherIntents.openKklauncher(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_lucid))) {
                LauncherIntents.openLucid(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_next))) {
                LauncherIntents.openNext(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_nine))) {
                LauncherIntents.openNine(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_nova))) {
                LauncherIntents.openNova(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_solo))) {
                LauncherIntents.openSolo(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_smart))) {
                LauncherIntents.openSmart(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_themer))) {
                LauncherIntents.openThemer(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_tsf))) {
                LauncherIntents.openTsf(helpFragment.mActivity);
            } else if (helpFragment.selected.equals(helpFragment.getString(R.string.launcher_unicon))) {
                LauncherIntents.openUnicon(helpFragment.mActivity);
            }


    }
}
