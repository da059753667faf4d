/*
 * Holder that a subclass fills in buildDrawer. DrawerActivity and the drawer listeners read
 * layouts, rows, adapter and descriptions from it.
 */
package com.selvolor.themes.rotox.fragment.drawer;

/**
 * What DrawerActivity builds its screen from.
 */
public final class DrawerConfig {
    public int layoutId;
    public int drawerLayoutId;
    public int leftDrawerId;
    /**
     * Must list the adapter's rows in the same order.
     */
    public DrawerItem[] items;
    public int shadowDrawable;
    public int openDescription;
    public int closeDescription;
    public DrawerAdapter adapter;
}
