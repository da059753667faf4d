package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import com.selvolor.themes.rotox.R;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Crop screen: shows the image of the intent's data Uri with a frame of aspect_x:aspect_y to
 * move over it; Done writes the crop, at most max_x by max_y, as PNG to the output Uri and sets it
 * as the system wallpaper.
 */
public class CropImageActivity extends LifecycleActivity implements BitmapCallback, View.OnClickListener {
    /**
     * Bound to the main looper, since the activity creates it on the UI thread. Jobs post their
     * results here.
     */
    private final Handler handler = new Handler();
    private ZoomImageView imageView;
    private RotatedBitmap rotatedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        imageView = (ZoomImageView) findViewById(R.id.crop_image);
        imageView.overlay = (CropOverlayView) findViewById(R.id.crop_overlay);
        // A missing extra gives a square frame.
        imageView.overlay.aspectX = getIntent().getIntExtra("aspect_x", 1);
        imageView.overlay.aspectY = getIntent().getIntExtra("aspect_y", 1);
        findViewById(R.id.crop_cancel).setOnClickListener(this);
        findViewById(R.id.crop_done).setOnClickListener(this);
        // Decoding runs on a worker thread, and onBitmapLoaded is called from that thread.
        startJob(R.string.crop_loading, new LoadImageRunnable(this));
    }

    /** Pairs the decoded source with its EXIF rotation and shows it on the UI thread. */
    @Override
    public void onBitmapLoaded(Bitmap returned) {
        // Runs on the worker thread. rotatedBitmap is set before the post below, so UI code sees
        // it afterwards.
        int rotation = FileUtils.getExifRotation(FileUtils.getFileFromUri(getContentResolver(), getIntent().getData()));
        rotatedBitmap = new RotatedBitmap(returned, rotation);
        // Views may only be touched on the UI thread, hence the post.
        handler.post(new DeliverResultRunnable(imageView, rotatedBitmap, true));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.crop_done) {
            final Rect area = new Rect();
            // Maps the frame from view coordinates into bitmap coordinates, rounded to whole
            // pixels.
            imageView.toBitmap(imageView.overlay.crop).round(area);
            startJob(R.string.crop_saving, new SaveOutputRunnable(this, area));
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** Runs job off the UI thread behind a progress dialog. */
    private void startJob(int messageId, Runnable job) {
        // Indeterminate and not cancelable, so the job cannot be cut short by the user.
        ProgressDialog dialog = ProgressDialog.show(this, null, getString(messageId), true, false);
        new Thread(new ProgressDialogTask(this, job, dialog, handler)).start();
    }

    /**
     * Cuts area out of the source, turns it upright, scales it down to fit max_x by max_y, writes
     * it and sets it as the wallpaper; then finishes, with RESULT_OK when all went well.
     */
    void saveOutput(Rect area) {
        Bitmap source = rotatedBitmap.bitmap;
        // Clamps the area to the bitmap. The overlay can reach up to one pixel past the image
        // edge.
        area.intersect(0, 0, source.getWidth(), source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setRotate(rotatedBitmap.rotation);
        // The bounding box after rotation. For example, 400×300 rotated by 90 becomes 300×400, so
        // the limits apply to the upright size.
        RectF size = new RectF(area);
        matrix.mapRect(size);
        // A missing max extra means no limit, and the min with 1 never enlarges. For example,
        // upright 3000×2000 with max 1500×1500 gives min(0.5, 0.75) = 0.5, so the output is
        // 1500×1000.
        float scale = Math.min(1f, Math.min(getIntent().getIntExtra("max_x", Integer.MAX_VALUE) / size.width(),
                getIntent().getIntExtra("max_y", Integer.MAX_VALUE) / size.height()));
        matrix.postScale(scale, scale);
        // The matrix is applied about the area's origin. filter=true smooths the scaling.
        Bitmap cropped = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height(), matrix, true);
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        OutputStream out = null;
        try {
            out = getContentResolver().openOutputStream(output);
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            // On an IOException no result is set, so the caller gets RESULT_CANCELED.
            WallpaperManager.getInstance(this).setBitmap(cropped);
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        } catch (IOException e) {
            com.a.a.d.a(e);
        } finally {
            // Closed on both success and failure.
            FileUtils.closeQuietly(out);
        }
        // finish must run on the UI thread.
        handler.post(new FinishRunnable(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rotatedBitmap != null) {
            // Frees the pixels. A null check is needed because loading may never have finished.
            rotatedBitmap.recycle();
        }
    }
}
