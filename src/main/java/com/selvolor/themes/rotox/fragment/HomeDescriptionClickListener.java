/*
 * Tapping the home screen's description text checks drawer entry 2 and replaces the content frame
 * with a new ApplyFragment tagged "launcher".
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;

final class HomeDescriptionClickListener
        implements View.OnClickListener {

    final HomeFragment homeFragment;

    HomeDescriptionClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(final View v) {
        DrawerActivity.drawerList.setItemChecked(2, true);
        ApplyFragment launcherContent = new ApplyFragment();
        // replace removes the home fragment from content_frame; commit is not immediate and runs
        // on a later pass of the main thread.
        homeFragment.mFragmentManager.beginTransaction().replace(R.id.content_frame, launcherContent, "launcher").commit();
    }

}
