package com.selvolor.themes.rotox.core.wallpaper;

/**
 * How a bitmap is scaled to a target size: the whole image (FIT) or its centre (CROP).
 */
public final class ScalingLogic {
    /**
     * Plain int constants. No other value is defined.
     */
    public static final int FIT = 0;
    public static final int CROP = 1;
}
