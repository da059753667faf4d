/*
 * Writes the prepared wallpaper bitmap to a PNG and hands it to the crop screen. onPreExecute
 * shows a non-cancelable progress dialog, the background step writes originalBitmap to <name>.png
 * in the wallpaper folder and returns a list of two file URIs (source, then crop output
 * <name>_crop.png), and onPostExecute dismisses the dialog and launches CropImageActivity. The
 * activity's imageWidth and imageHeight, chosen by the load listener, are copied into the static
 * WallpaperSize fields during the background step and read back here as the crop's aspect and
 * maximum size.
 */
package com.selvolor.themes.rotox;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.selvolor.themes.rotox.core.wallpaper.WallpaperSize;
import com.selvolor.themes.rotox.core.wallpaper.crop.CropImageActivity;
import com.selvolor.themes.rotox.core.wallpaper.crop.CropRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class WallpaperCropTask extends AsyncTask {
    final WallpaperFullActivity activity;
    com.afollestad.materialdialogs.MaterialDialog progressDialog;

    WallpaperCropTask(WallpaperFullActivity wallpaperFullActivity) {
        this.activity = wallpaperFullActivity;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return prepareWallpaperFiles();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        List list = (List) obj;
        this.progressDialog.dismiss();
        // The list is empty if writing failed: the user is told, and stays on the wallpaper.
        if (list.isEmpty()) {
            Toast.makeText(this.activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Index 0 is the PNG just written, index 1 the crop target passed as the output extra.
        Uri uri = (Uri) list.get(0);
        Uri uri2 = (Uri) list.get(1);
        CropRequest cropRequest = new CropRequest(uri);
        cropRequest.intent.putExtra("output", uri2);
        // The same width and height serve as aspect and as maximum, so the crop frame keeps the
        // target wallpaper's shape; e.g. 1080 by 1920 gives a 9:16 frame of at most 1080 by 1920
        // pixels.
        int aspectX = WallpaperSize.width;
        int aspectY = WallpaperSize.height;
        cropRequest.intent.putExtra("aspect_x", aspectX);
        cropRequest.intent.putExtra("aspect_y", aspectY);
        int maxX = WallpaperSize.width;
        int maxY = WallpaperSize.height;
        cropRequest.intent.putExtra("max_x", maxX);
        cropRequest.intent.putExtra("max_y", maxY);
        Activity hostActivity = this.activity;
        cropRequest.intent.setClass(hostActivity, CropImageActivity.class);
        hostActivity.startActivityForResult(cropRequest.intent, 6709);
        // This screen is closed right after the crop screen is launched.
        this.activity.finish();
    }

    @Override
    protected final void onPreExecute() {
        this.progressDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.activity).title("Grabbing Wallpaper").negativeText("Cancel").customView(R.layout.dialog_loading, false).negativeColor(this.activity.getResources().getColor(R.color.theme)).callback(new CancelCropCallback(this)).cancelable(false).theme(this.activity.getDialogTheme()).build();
        this.progressDialog.show();
    }

    private List prepareWallpaperFiles() {
        List arrayList = new ArrayList();
        try {
            // If the folder still cannot be created, the FileOutputStream below throws
            // FileNotFoundException, an IOException, and an empty list is returned.
            if (!this.activity.wallpaperDir.exists()) {
                this.activity.wallpaperDir.mkdirs();
            }
            File file = new File(this.activity.wallpaperDir, this.activity.wallpaper.name + ".png");
            File cropFile = new File(this.activity.wallpaperDir, this.activity.wallpaper.name + "_crop.png");
            // A leftover crop output is deleted only when a source file of the same name already
            // exists.
            if (file.exists()) {
                file.delete();
                cropFile.delete();
            }
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // The quality value 100 has no effect for PNG, which is lossless.
                this.activity.originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            Uri parse = Uri.parse("file://" + file.toString());
            Uri cropUri = Uri.parse("file://" + cropFile.toString());
            arrayList.add(0, parse);
            arrayList.add(1, cropUri);
            // Set only after both URIs are in the list, so a failed write leaves WallpaperSize
            // unchanged and onPostExecute returns before reading it.
            WallpaperSize.height = this.activity.imageHeight;
            WallpaperSize.width = this.activity.imageWidth;
        } catch (IOException e) {
            // The toast for this is shown by onPostExecute, on the UI thread.
            e.printStackTrace();
            com.a.a.d.a(e);
        }
        return arrayList;
    }
}
