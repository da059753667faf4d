package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a RotatedBitmap fitted and centred, zooms it about a point (animated on double tap) and
 * moves the crop overlay on drag.
 */
public class ZoomImageView extends ImageView {
    /**
     * Bound to the looper of the thread that creates the view, which for a view is the UI thread.
     */
    final Handler handler = new Handler();
    CropOverlayView overlay;
    private RotatedBitmap bitmap;
    private final Matrix display = new Matrix();
    private final GestureDetector gestures;
    float scale = 1f;
    /**
     * The zoom pivot in view coordinates; it outlives zoomTo, so a double tap zooms back out about
     * the point it zoomed in on.
     */
    float centerX;
    float centerY;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestures = new GestureDetector(context, new ZoomGestureListener(this));
    }

    /** Shows bitmap; resetZoom drops the current zoom. */
    void setRotatedBitmap(RotatedBitmap bitmap, boolean resetZoom) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap.bitmap);
        if (resetZoom) {
            // The pivot is kept, but at scale 1 it has no effect.
            scale = 1f;
        }
        applyMatrix();
    }

    /** Zooms the fitted image to scale about the view point centerX, centerY. */
    void zoomTo(float scale, float centerX, float centerY) {
        this.scale = scale;
        this.centerX = centerX;
        this.centerY = centerY;
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        // Always true, so the view keeps getting the rest of every gesture.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before a bitmap is set there is nothing to fit.
        if (bitmap != null) {
            applyMatrix();
        }
    }

    /** Turns the bitmap upright, fits and centres it, zooms it and keeps the crop on it. */
    private void applyMatrix() {
        int w = bitmap.getRotatedWidth();
        int h = bitmap.getRotatedHeight();
        // For a 1080x1920 view and a 2000x1000 upright image, fit is min(0.54, 1.92) = 0.54,
        // giving 1080x540, centred 690 px down.
        float fit = Math.min((float) getWidth() / w, (float) getHeight() / h);
        // Order matters: rotation first, then fit and centre in view space, then zoom about the
        // pivot, which is also in view space.
        display.set(bitmap.getMatrix());
        display.postScale(fit, fit);
        display.postTranslate((getWidth() - w * fit) / 2, (getHeight() - h * fit) / 2);
        display.postScale(scale, scale, centerX, centerY);
        setImageMatrix(display);
        // overlay must be set before any bitmap is shown or the view is sized, or this throws.
        overlay.move(0, 0, imageBounds());
    }

    /** The part of the view the image covers. */
    RectF imageBounds() {
        RectF rect = new RectF(0, 0, bitmap.bitmap.getWidth(), bitmap.bitmap.getHeight());
        display.mapRect(rect);
        // When the image and the view do not overlap, RectF.intersect leaves the rect unchanged.
        rect.intersect(0, 0, getWidth(), getHeight());
        return rect;
    }

    /** Maps a rectangle of the view to pixels of the bitmap as stored (before its rotation). */
    RectF toBitmap(RectF rect) {
        Matrix inverse = new Matrix();
        // If the view has no size yet, fit is 0 and the matrix cannot be inverted; inverse then
        // stays identity and the rect comes back unmapped.
        display.invert(inverse);
        RectF mapped = new RectF(rect);
        inverse.mapRect(mapped);
        return mapped;
    }
}
