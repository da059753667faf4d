package com.selvolor.themes.rotox.fragment.icons;

/**
 * Static flag held for the whole process.
 */
public final class IconsFlagC
{
	public static boolean flag;
}
