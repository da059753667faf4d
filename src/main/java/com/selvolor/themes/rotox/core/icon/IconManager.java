package com.selvolor.themes.rotox.core.icon;

/**
 * Holds the icon load task started by the application.
 */
public final class IconManager {
    /**
     * Null until assigned. Nothing here starts or clears the task.
     */
    public static IconLoadTask loadTask;
}
