/*
 * Handles the home floating button: it checks drawer entry 2 and replaces the content frame with a
 * new ApplyFragment tagged "launcher", the same action as HomeDescriptionClickListener.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;

final class HomeLauncherClickListener
        implements View.OnClickListener {

    final HomeFragment homeFragment;

    HomeLauncherClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(final View v) {
        DrawerActivity.drawerList.setItemChecked(2, true);
        ApplyFragment launcherContent = new ApplyFragment();
        // The tag "launcher" lets the new fragment be found later by findFragmentByTag.
        homeFragment.mFragmentManager.beginTransaction().replace(R.id.content_frame, launcherContent, "launcher").commit();
    }

}
