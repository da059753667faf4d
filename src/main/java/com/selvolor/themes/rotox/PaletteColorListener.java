/*
 * Colors the three floating action buttons held by the load listener with the vibrant swatch
 * Palette extracts asynchronously from the loaded bitmap. When no vibrant swatch is found, the
 * buttons keep their current color.
 */
package com.selvolor.themes.rotox;

import android.support.v7.graphics.Palette;

final class PaletteColorListener implements Palette.PaletteAsyncListener {
    final WallpaperLoadListener parent;

    PaletteColorListener(WallpaperLoadListener wallpaperLoadListener) {
        this.parent = wallpaperLoadListener;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
        if (vibrantSwatch != null) {
            this.parent.colorFabOne.setColorNormal(vibrantSwatch.getRgb());
            this.parent.colorFabTwo.setColorNormal(vibrantSwatch.getRgb());
            this.parent.colorFabThree.setColorNormal(vibrantSwatch.getRgb());
        }
    }
}
