package com.e.a;

/**
 * Resource ids for snackbar drawables; values must match generated resources.
 */
public final class f {

    public static final int sb__btn_bg = 2130839121;
    public static final int sb__bg = 2130839120;
}
