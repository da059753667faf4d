/*
 * Colors the row's subtitle bar with the vibrant swatch of the thumbnail's palette.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.support.v7.graphics.Palette;

final class PaletteListener
    implements android.support.v7.graphics.Palette.PaletteAsyncListener
{

    PaletteListener(ImageLoadListener imageLoadListener)
    {
        parent = imageLoadListener;
    }

    public final void onGenerated(Palette palette)
    {
        android.support.v7.graphics.Palette.Swatch swatch = palette.getVibrantSwatch();
        // getVibrantSwatch returns null when no vibrant color is found, and then the bar keeps its
        // current background.
        if(swatch != null)
        {
            parent.holder.subtitle.setBackgroundColor(swatch.getRgb());
        }
    }

    final ImageLoadListener parent;
}
