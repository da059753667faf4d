package com.selvolor.themes.rotox.fragment.icons;

/**
 * Static flag held for the whole process: set once the icon sections are loaded.
 */
public final class IconsLoadedFlag
{
	/**
	 * Stays set for the rest of the process unless a caller clears it.
	 */
	public static boolean flag;
}
