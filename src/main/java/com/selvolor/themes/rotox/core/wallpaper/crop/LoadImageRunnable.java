/*
 * Runs on the worker thread started by CropImageActivity.startJob. It opens the data Uri through
 * the content resolver and passes the decoded bitmap to onBitmapLoaded, which pairs it with its
 * EXIF rotation.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the image of the intent's data Uri and hands it to the activity.
 */
final class LoadImageRunnable implements Runnable {
    final CropImageActivity owner;

    LoadImageRunnable(CropImageActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InputStream in = null;
        try {
            in = owner.getContentResolver().openInputStream(owner.getIntent().getData());
            owner.onBitmapLoaded(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            com.a.a.d.a(e);
        } finally {
            // closeQuietly is reached on every path, including when opening failed and in is still
            // null.
            FileUtils.closeQuietly(in);
        }
    }
}
