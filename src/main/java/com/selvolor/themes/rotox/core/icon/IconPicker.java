package com.selvolor.themes.rotox.core.icon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.selvolor.themes.rotox.fragment.icons.IconPickFlag;

/**
 * Hands a chosen icon back to the launcher that asked for one.
 */
public final class IconPicker {

    /**
     * Static helpers only.
     */
    private IconPicker() {
    }

    /**
     * Sets the icon, as a bitmap and as a resource, as the activity's result and finishes; the
     * pick is over, so later taps show names again.
     */
    public static void returnIcon(Activity activity, int resId) {
        // Cleared before anything that can throw, so the pick ends even if decoding fails.
        IconPickFlag.setActive(false);
        Intent result = new Intent();
        result.putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), resId));
        // The resource form lets the launcher reload the icon from this package by name.
        result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(activity, resId));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    /** The icon tapped in the grid. */
    public static void select(Activity activity, Integer resId) {
        // Throws NullPointerException when resId is null.
        returnIcon(activity, resId.intValue());
    }
}
