package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Crop frame of a fixed aspect drawn over the image with the outside dimmed; ZoomImageView moves
 * it and keeps it on the image.
 */
public class CropOverlayView extends View {
    /**
     * In view coordinates. It is empty until the first move.
     */
    final RectF crop = new RectF();
    /**
     * Must be positive. The sizing in move divides by both values.
     */
    int aspectX = 1;
    int aspectY = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2 dp, converted to pixels.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Moves the frame by dx, dy but not out of bounds; a frame that is empty or larger than bounds
     * first becomes the largest one that fits, centred.
     */
    void move(float dx, float dy, RectF bounds) {
        // The 1-pixel tolerance keeps rounding from resetting a frame that already fits.
        if (crop.isEmpty() || crop.width() > bounds.width() + 1 || crop.height() > bounds.height() + 1) {
            // The largest frame of this aspect that fits. For example, bounds 1000×600 at 16:9
            // give unit = min(62.5, 66.7) = 62.5, so the frame is 1000×562.5.
            float unit = Math.min(bounds.width() / aspectX, bounds.height() / aspectY);
            crop.set(0, 0, unit * aspectX, unit * aspectY);
            crop.offsetTo(bounds.centerX() - crop.width() / 2, bounds.centerY() - crop.height() / 2);
        }
        // Each step is clamped so the frame stays inside bounds. For example, right 900, bounds
        // right 1000 and dx 300 move it by only 100.
        crop.offset(Math.max(bounds.left - crop.left, Math.min(dx, bounds.right - crop.right)),
                Math.max(bounds.top - crop.top, Math.min(dy, bounds.bottom - crop.bottom)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // The top and bottom strips span the full width. The side strips span only the frame
        // height, so the dimmed areas never overlap.
        canvas.drawRect(0, 0, getWidth(), crop.top, paint);
        canvas.drawRect(0, crop.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, getWidth(), crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(crop, paint);
    }
}
