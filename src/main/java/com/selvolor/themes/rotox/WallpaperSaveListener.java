/*
 * Saves the current wallpaper as <name>.png in the activity's wallpaper folder when clicked. It
 * copies the image loader's cached file when present, otherwise opens a download stream from the
 * wallpaper URL, and then asks the media scanner to index the result. All of this runs inside
 * onClick, on the UI thread, including any download.
 */
package com.selvolor.themes.rotox;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class WallpaperSaveListener implements View.OnClickListener {
    final WallpaperFullActivity activity;

    WallpaperSaveListener(WallpaperFullActivity wallpaperFullActivity) {
        this.activity = wallpaperFullActivity;
    }

    @Override
    public final void onClick(View view) {
        WallpaperFullActivity wallpaperFullActivity = this.activity;
        if (!wallpaperFullActivity.wallpaperDir.exists()) {
            wallpaperFullActivity.wallpaperDir.mkdirs();
        }
        File file = new File(wallpaperFullActivity.wallpaperDir, wallpaperFullActivity.wallpaper.name + ".png");
        try {
            String imageUrl = wallpaperFullActivity.wallpaper.url;
            InputStream inputStream;
            // Prefer the cached copy; download only when it is missing
            File cachedFile = ImageLoader.getInstance().getDiskCache().get(imageUrl);
            if (cachedFile == null || !cachedFile.exists()) {
                // A null stream skips the write below, and no toast is shown in that case.
                inputStream = new BaseImageDownloader(wallpaperFullActivity).getStream(imageUrl, null);
            } else {
                inputStream = new FileInputStream(cachedFile);
            }
            if (inputStream != null) {
                try {
                    // An earlier save with the same name is removed once the source image is at
                    // hand, so the file is always rewritten from it.
                    if (file.exists()) {
                        file.delete();
                    }
                    OutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        IoUtils.copyStream(inputStream, fileOutputStream, null);
                        // The success toast is shown before the stream is closed, so an
                        // IOException on close still reaches the catch below and adds the error
                        // toast.
                        Toast.makeText(wallpaperFullActivity, "Wallpaper Saved To, " + file.toString() + "!", Toast.LENGTH_LONG).show();
                    } finally {
                        fileOutputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            com.a.a.d.a(e);
            Toast.makeText(wallpaperFullActivity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_LONG).show();
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            com.a.a.d.a(e2);
        }
        // The scan request is sent even when the save failed. Up to API 18 a MEDIA_MOUNTED
        // broadcast covers the whole folder; API 19 and every later version take the second branch
        // and scan just the saved file.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            wallpaperFullActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + wallpaperFullActivity.wallpaperDir.toString())));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wallpaperFullActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file.toString())));
        }
    }
}
