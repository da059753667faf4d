package com.selvolor.themes.rotox.fragment.drawer;

import android.content.Context;

/**
 * A drawer row with an icon that opens a screen; the icon is found by its drawable name.
 */
public final class DrawerMenuItem extends DrawerItem {

    public static DrawerMenuItem create(int id, String label, String iconName, Context context) {
        DrawerMenuItem item = new DrawerMenuItem();
        item.id = id;
        item.title = label;
        // getIdentifier returns 0 when no drawable has that name, which leaves the row without an
        // icon.
        item.iconRes = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        item.opensScreen = true;
        return item;
    }
}
