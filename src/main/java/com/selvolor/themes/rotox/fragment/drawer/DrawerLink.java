package com.selvolor.themes.rotox.fragment.drawer;

/**
 * A drawer row without an icon; opensScreen is false for links that leave the app.
 */
public final class DrawerLink extends DrawerItem {

    /**
     * No icon is set here, so iconRes stays 0 and the row has none.
     */
    public static DrawerLink create(int id, String label, boolean opensScreen) {
        DrawerLink link = new DrawerLink();
        link.id = id;
        link.title = label;
        link.opensScreen = opensScreen;
        return link;
    }
}
