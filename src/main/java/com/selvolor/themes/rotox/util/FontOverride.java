package com.selvolor.themes.rotox.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default faces with a font from the assets.
 */
public final class FontOverride {

    /**
     * Where the platform keeps the field final and refuses the change, the default face stays.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // Created outside the try, so a failure to load the asset is not caught below.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            // Needed because Typeface's default fields are not public.
            field.setAccessible(true);
            // The target is null because the field is static.
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            Log.w("FontOverride", "Cannot replace " + staticTypefaceFieldName, e);
        }
    }
}
