package com.selvolor.themes.rotox.fragment.adapter;

/**
 * One launcher of the help screen (HelpSpinnerItem is the same thing): the small icon shows in
 * the spinner's drop-down rows, the large one (iconRes) on the help card.
 */
public final class HelpItem {
    public final String title;
    public final int icon;
    public final int iconRes;
    public final String content;
    public final String contentIcon;

    /**
     * The small icon comes before the large one; iconLarge is stored as iconRes.
     */
    public HelpItem(String title, int icon, int iconLarge, String content, String contentIcon) {
        this.title = title;
        this.icon = icon;
        this.iconRes = iconLarge;
        this.content = content;
        this.contentIcon = contentIcon;
    }
}
