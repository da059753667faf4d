/*
 * Listener for the toolbar's navigation button. It toggles the left drawer and swaps the
 * navigation content description to name the action the next tap will perform.
 */
package com.selvolor.themes.rotox.fragment.drawer;

import android.view.Gravity;
import android.view.View;

/**
 * Opens the drawer when it is closed and closes it when it is open.
 */
final class DrawerToggleClickListener implements View.OnClickListener {
    final DrawerActivity activity;
    final DrawerConfig config;

    DrawerToggleClickListener(DrawerActivity activity, DrawerConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onClick(View v) {
        // The drawer's state is read at tap time instead of being kept in a flag, so a drawer
        // opened by a swipe is closed by the next tap.
        if (DrawerActivity.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            DrawerActivity.drawerLayout.closeDrawer(Gravity.LEFT);
            DrawerActivity.toolbar.setNavigationContentDescription(config.openDescription);
        } else {
            DrawerActivity.drawerLayout.openDrawer(Gravity.LEFT);
            DrawerActivity.toolbar.setNavigationContentDescription(config.closeDescription);
        }
    }
}
