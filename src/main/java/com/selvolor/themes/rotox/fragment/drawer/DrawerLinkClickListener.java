package com.selvolor.themes.rotox.fragment.drawer;

import android.view.View;

/**
 * Closes the drawer and opens the link's item, leaving the checked row as it is.
 */
final class DrawerLinkClickListener implements View.OnClickListener {
    final DrawerAdapter adapter;
    final DrawerItem item;

    DrawerLinkClickListener(DrawerAdapter adapter, DrawerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        DrawerActivity.drawerLayout.closeDrawer(android.view.Gravity.LEFT);
        ((DrawerActivity) adapter.context).onDrawerItemSelected(item.id);
    }
}
