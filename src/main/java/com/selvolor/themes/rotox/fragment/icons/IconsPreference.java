package com.selvolor.themes.rotox.fragment.icons;

/**
 * Global static switch read by the icon grid to choose what a tap does.
 */
public final class IconsPreference
{
    public static boolean flag;

    public static void setFlag(boolean flag1)
    {
        flag = flag1;
    }
}
