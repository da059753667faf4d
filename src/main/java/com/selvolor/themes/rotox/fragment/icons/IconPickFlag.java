package com.selvolor.themes.rotox.fragment.icons;

/**
 * Global static switch read by the icon grid to choose what a tap does: while it is active, a tap
 * hands the icon back to the launcher that asked for one.
 */
public final class IconPickFlag
{
    /**
     * Stays as last set until setActive is called again; nothing here resets it.
     */
    public static boolean active;

    public static void setActive(boolean value)
    {
        active = value;
    }
}
