package com.selvolor.themes.rotox.util;

import android.graphics.Rect;

/**
 * Told of the system window insets that a ScrimInsetsFrameLayout receives.
 */
public interface InsetsCallback {
    void onInsetsChanged(Rect insets);
}
