package com.selvolor.themes.rotox;

/**
 * Attribute sets read with obtainStyledAttributes; indices follow the declare-styleable order.
 */
public final class Styleable {
    /**
     * Aliases of the generated arrays. Their element order fixes the attribute indices used with
     * them.
     */
    public static final int[] ScrimInsetsView = R.styleable.ScrimInsetsView;
    public static final int[] BetterPickersDialogFragment = R.styleable.BetterPickersDialogFragment;
}
