package com.selvolor.themes.rotox.fragment.drawer;

/**
 * One row of the navigation drawer; id 0 marks a row that is not tapped (header, divider).
 */
public class DrawerItem {
    /**
     * Also becomes the toolbar title when this row is tapped in the list.
     */
    public String title;
    public int id;
    /** Drawable shown beside the title; 0 for none. */
    public int iconRes;
    /** Whether a tap shows a screen, so the row stays checked and names the toolbar. */
    public boolean opensScreen;
}
