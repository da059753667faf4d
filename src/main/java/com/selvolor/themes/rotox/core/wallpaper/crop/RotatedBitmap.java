/*
 * Pairs a Bitmap with a rotation in degrees and derives the rotated width, height and Matrix
 * needed to draw it upright inside a box of the rotated size.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

final class RotatedBitmap {
    Bitmap bitmap;
    int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // Java's % keeps the sign, so -90 stays -90, which isRotated90 still counts as a quarter
        // turn (-90 / 90 = -1, -1 % 2 = -1).
        this.rotation = rotation % 360;
    }

    public final Matrix getMatrix() {
        Matrix matrix = new Matrix();
        if(this.bitmap != null && this.rotation != 0) {
            // Moves the bitmap centre to the origin, rotates about it, then moves it to the centre
            // of the rotated box; a 400x200 bitmap at 90 degrees ends centred at (100, 200) in a
            // 200x400 box.
            matrix.preTranslate((float)(-(this.bitmap.getWidth() / 2)), (float)(-(this.bitmap.getHeight() / 2)));
            matrix.postRotate((float)this.rotation);
            int width = this.getRotatedWidth();
            int height = this.getRotatedHeight();
            matrix.postTranslate((float)(width / 2), (float)(height / 2));
        }

        return matrix;
    }

    private boolean isRotated90() {
        // Integer division truncates, so 45 counts as unswapped while 90 and 270 swap width and
        // height.
        return this.rotation / 90 % 2 != 0;
    }

    public final int getRotatedHeight() {
        return this.bitmap == null?0:(this.isRotated90()?this.bitmap.getWidth():this.bitmap.getHeight());
    }

    public final int getRotatedWidth() {
        return this.bitmap == null?0:(this.isRotated90()?this.bitmap.getHeight():this.bitmap.getWidth());
    }

    public final void recycle() {
        if(this.bitmap != null) {
            this.bitmap.recycle();
            // Clearing the reference makes later size queries return 0 and getMatrix return
            // identity.
            this.bitmap = null;
        }

    }
}
