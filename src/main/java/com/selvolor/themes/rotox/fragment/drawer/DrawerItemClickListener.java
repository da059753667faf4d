/*
 * Item listener on the drawer list. It checks the tapped position, copies that row's title to the
 * toolbar, closes the left drawer and then passes the row's id to the activity.
 */
package com.selvolor.themes.rotox.fragment.drawer;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

/**
 * Checks the tapped row, takes its title, closes the drawer and opens the row's screen.
 */
final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final DrawerActivity activity;
    final DrawerConfig config;

    DrawerItemClickListener(DrawerActivity activity, DrawerConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DrawerActivity.drawerList.setItemChecked(position, true);
        // config.items is indexed by list position, so it has to match the adapter's rows one for
        // one, or the wrong title and id are used.
        DrawerActivity.toolbar.setTitle(config.items[position].title);
        DrawerActivity.drawerLayout.closeDrawer(Gravity.LEFT);
        activity.onDrawerItemSelected(config.items[position].id);
    }
}
