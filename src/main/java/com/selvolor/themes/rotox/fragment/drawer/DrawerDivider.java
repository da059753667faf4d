package com.selvolor.themes.rotox.fragment.drawer;

/**
 * A line between drawer sections.
 */
public final class DrawerDivider extends DrawerItem {
}
