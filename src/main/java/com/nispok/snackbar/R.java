package com.nispok.snackbar;

/**
 * Resource ids for snackbar drawables; values must match generated resources.
 */
public final class R {

    public static final class drawable {
        public static final int sb__btn_bg = 2130839121;
        public static final int sb__bg = 2130839120;
    }
}
