package com.selvolor.themes.rotox.core.wallpaper;

import java.io.Serializable;

/**
 * One wallpaper of the manifest: its name, full image url and thumbnail url.
 */
public final class Wallpaper implements Serializable {
    /**
     * Each field is "" when the manifest entry lacks it, never null.
     */
    public final String name;
    public final String url;
    public final String thumbUrl;

    public Wallpaper(String name, String url, String thumbUrl) {
        this.name = name;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }
}
