package com.selvolor.themes.rotox.muzei;

/**
 * Shows MuzeiPickerDialog in a given BetterPickersDialogFragment style.
 */
public final class ThemePickerDialog {
    /** Must be set before show(). */
    public android.support.v4.app.FragmentManager fragmentManager;
    /**
     * -1 means no style, which MuzeiPicker.setTheme takes as its default colours.
     */
    private int styleResId = -1;

    public ThemePickerDialog setStyleResId(int styleResId) {
        this.styleResId = styleResId;
        return this;
    }

    /** Shows the dialog with no reference key. */
    public void show() {
        // The tag lets the fragment manager find this dialog again.
        MuzeiPickerDialog.newInstance(-1, styleResId).show(fragmentManager, "muzei_picker_dialog");
    }
}
