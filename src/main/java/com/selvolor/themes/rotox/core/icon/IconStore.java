package com.selvolor.themes.rotox.core.icon;

import java.util.ArrayList;

/**
 * All icons of the pack; null until IconLoadTask has loaded them.
 */
public final class IconStore {
    /**
     * Replaced as a whole by IconLoadTask on the main thread, never edited in place.
     */
    public static ArrayList<Integer> icons;
}
