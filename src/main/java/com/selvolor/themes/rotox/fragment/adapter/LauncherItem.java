/*
 * Holds the four values LauncherAdapter shows for one launcher row: its name, icon resource id,
 * summary text and status text.
 */
package com.selvolor.themes.rotox.fragment.adapter;

public final class LauncherItem {
    String summary;
    String status;
    String name;
    int iconRes;

    public LauncherItem(String launcher_name, int thumbnail, String launcher_super_content, String launcher_content) {
        this.name = launcher_name;
        this.iconRes = thumbnail;
        this.summary = launcher_super_content;
        this.status = launcher_content;
    }
}
