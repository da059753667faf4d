/*
 * Builds an interval picker in code: a large hh:mm:ss text above a row of three labelled
 * NumberPicker wheels. The wheels start from the interval in SettingsStore, and every turn calls
 * update() through WheelChangeListener. update() redraws the text and enables the Set button only
 * for a time above zero. The button is attached later through setSetButton, so update() must cope
 * with it being null.
 */
package com.selvolor.themes.rotox.muzei;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.Styleable;

/**
 * Hours, minutes and seconds picker: a large display of the time above one wheel per unit. The
 * Set button is enabled only for a time above zero.
 */
public final class MuzeiPicker extends LinearLayout {
    private final TextView display;
    private final TextView[] labels = new TextView[3];
    private final NumberPicker[] wheels = new NumberPicker[3];
    private Button setButton;

    public MuzeiPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Typeface light = TypefaceCache.getTypeface(context, "Roboto-Light.ttf");
        Typeface regular = TypefaceCache.getTypeface(context, "Roboto-Regular.ttf");

        display = new TextView(context);
        display.setTypeface(light);
        display.setTextSize(36);
        display.setGravity(Gravity.CENTER);
        addView(display);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        addView(row);
        // Starts from the stored interval.
        int total = (int) (SettingsStore.getInterval(context) / 1000);
        // Splits the stored seconds into wheel values; 3725 s gives 1 h, then 3725 / 60 = 62 and
        // 62 % 60 = 2 min, and 3725 % 60 = 5 s.
        int[] values = {total / 3600, total / 60 % 60, total % 60};
        int[] names = {R.string.muzei_hours, R.string.muzei_minutes, R.string.muzei_seconds};
        for (int i = 0; i < 3; i++) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            NumberPicker wheel = new NumberPicker(context);
            // Hours reach 99, minutes and seconds 59; a stored hour count above 99 is clamped by
            // the min below rather than rejected by setValue.
            wheel.setMaxValue(i == 0 ? 99 : 59);
            wheel.setFormatter(new TwoDigitFormatter());
            wheel.setValue(Math.min(values[i], wheel.getMaxValue()));
            // Each wheel gets its own listener, and all of them point back to this picker.
            wheel.setOnValueChangedListener(new WheelChangeListener(this));
            TextView label = new TextView(context);
            label.setTypeface(regular);
            label.setText(names[i]);
            column.addView(wheel);
            column.addView(label);
            // Zero width with weight 1 gives the three columns equal shares of the row.
            row.addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
            labels[i] = label;
        }
        // Fills the display from the starting values before any wheel turns.
        update();
    }

    public void setSetButton(Button button) {
        setButton = button;
        // Runs update again so the newly attached button is enabled or disabled to match the
        // current wheels.
        update();
    }

    public int getHours() {
        return wheels[0].getValue();
    }

    public int getMinutes() {
        return wheels[1].getValue();
    }

    public int getSeconds() {
        return wheels[2].getValue();
    }

    /** Colours the text from a BetterPickersDialogFragment style; -1 keeps the defaults. */
    public void setTheme(int styleResId) {
        // Starts from the holo dark text colours; a style with attribute 0 of
        // BetterPickersDialogFragment replaces them, and the TypedArray is recycled after that one
        // read.
        ColorStateList colors = getResources().getColorStateList(R.color.muzei_dialog_text_color_holo_dark);
        if (styleResId != -1) {
            TypedArray a = getContext().obtainStyledAttributes(styleResId,
                    Styleable.BetterPickersDialogFragment);
            if (a.hasValue(0)) {
                colors = a.getColorStateList(0);
            }
            a.recycle();
        }
        display.setTextColor(colors);
        for (TextView label : labels) {
            label.setTextColor(colors);
        }
    }

    void update() {
        display.setText(getContext().getString(R.string.muzei_interval_format,
                TimeFormatter.padTwoDigits(getHours()), TimeFormatter.padTwoDigits(getMinutes()),
                TimeFormatter.padTwoDigits(getSeconds())));
        if (setButton != null) {
            // Only 00:00:00 disables the button; any single non-zero wheel enables it.
            setButton.setEnabled(getHours() + getMinutes() + getSeconds() > 0);
        }
    }
}
