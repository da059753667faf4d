package com.selvolor.themes.rotox.core.icon;

import java.util.ArrayList;

/**
 * The drawable ids of one icon section; SECTION_1..6 are filled once by IconLoadTask.
 */
public final class IconBase extends ArrayList<Integer> {
    /**
     * Shared mutable lists. IconLoadTask clears and refills them on the main thread, so read them
     * there.
     */
    public static final IconBase SECTION_1 = new IconBase();
    public static final IconBase SECTION_2 = new IconBase();
    public static final IconBase SECTION_3 = new IconBase();
    public static final IconBase SECTION_4 = new IconBase();
    public static final IconBase SECTION_5 = new IconBase();
    public static final IconBase SECTION_6 = new IconBase();

    /** The sections in order. */
    static final IconBase[] SECTIONS = {SECTION_1, SECTION_2, SECTION_3, SECTION_4, SECTION_5, SECTION_6};
}
