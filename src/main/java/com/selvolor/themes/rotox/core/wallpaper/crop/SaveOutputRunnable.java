package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.graphics.Rect;

/**
 * Saves the given area of the source as the crop.
 */
final class SaveOutputRunnable implements Runnable {
    final CropImageActivity owner;
    final Rect area;

    SaveOutputRunnable(CropImageActivity owner, Rect area) {
        this.owner = owner;
        this.area = area;
    }

    /**
     * The Rect is kept, not copied, so changes made to it before run are cropped too.
     */
    @Override
    public final void run() {
        owner.saveOutput(area);
    }
}
