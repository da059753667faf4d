package com.selvolor.themes.rotox.fragment.drawer;

/**
 * The drawer's top row with the app's icon and name.
 */
public final class DrawerHeader extends DrawerItem {
}
