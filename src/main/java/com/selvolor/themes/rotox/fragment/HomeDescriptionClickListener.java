package com.selvolor.themes.rotox.fragment;

import android.view.View;

import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;

final class HomeDescriptionClickListener
        implements View.OnClickListener {

    final HomeFragment homeFragment;

    HomeDescriptionClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(final View v) {
        // Index 2 is checked so the drawer highlight matches the launcher screen opened from the
        // description text.
        DrawerActivity.drawerList.setItemChecked(2, true);
        ApplyFragment launcherContent = new ApplyFragment();
        homeFragment.C.a().b(launcherContent, "launcher").c();
    }

}
