/*
 * Drives the full-screen wallpaper through its image loader load. On start it checks the loader's
 * disk cache and, only when the image must be downloaded, shows a non-cancelable progress dialog
 * and sets the activity's imageLoaded flag, which the progress listener and both end callbacks
 * treat as meaning that dialog is up. On failure it tells the user and closes the screen. On
 * success it colors the action buttons from the image, picks a target wallpaper size from the
 * screen size and density buckets, stores a bitmap for that size on the activity for the crop
 * task, and fades the photo view in.
 */
package com.selvolor.themes.rotox;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selvolor.themes.rotox.util.ScreenUtils;

import java.io.File;

final class WallpaperLoadListener extends SimpleImageLoadingListener {
    final WallpaperFullActivity activity;
    /**
     * The three buttons are only stored here for PaletteColorListener to recolor once the image
     * has loaded.
     */
    final FloatingActionButton colorFabOne;
    final FloatingActionButton colorFabThree;
    final FloatingActionButton colorFabTwo;
    /**
     * Used by the download dialog's Cancel button to stop the display into the photo view;
     * onLoadingStarted reads the cache through ImageLoader.getInstance() instead.
     */
    final ImageLoader imageLoader;

    WallpaperLoadListener(WallpaperFullActivity wallpaperFullActivity, ImageLoader loader, FloatingActionButton colorFabOne, FloatingActionButton colorFabTwo, FloatingActionButton colorFabThree) {
        this.activity = wallpaperFullActivity;
        this.imageLoader = loader;
        this.colorFabOne = colorFabOne;
        this.colorFabTwo = colorFabTwo;
        this.colorFabThree = colorFabThree;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        // The disk cache may return a file that no longer exists, so both null and a missing file
        // count as not cached.
        File cachedFile = ImageLoader.getInstance().getDiskCache().get(imageUri);
        File existingFile;
        if ((cachedFile == null) || (!cachedFile.exists())) {
            existingFile = null;
        } else {
            existingFile = cachedFile;
        }
        // Show the progress dialog only when the wallpaper has to be downloaded
        if (existingFile == null) {
            // This flag is what later tells onLoadingComplete and onLoadingFailed to dismiss the
            // dialog, and lets DownloadProgressListener update it.
            this.activity.imageLoaded = true;
            // Not cancelable by back or outside touch; the only way out is the Cancel button,
            // handled by CancelDownloadCallback.
            this.activity.dialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.activity).title("Grabbing wall from cloud").negativeText("Cancel").customView(R.layout.dialog_loading_full, false).negativeColor(this.activity.getResources().getColor(R.color.theme)).callback(new CancelDownloadCallback(this)).cancelable(false).theme(this.activity.getDialogTheme()).build();
            ((ProgressBar) this.activity.dialog.getCustomView().findViewById(R.id.progressHorizontal)).setProgress(0);
            this.activity.dialog.show();
        }
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        failReason.getType().name();
        // A failed download closes the dialog and the screen; the user is told and may open the
        // wallpaper again.
        if (this.activity.imageLoaded) {
            this.activity.dialog.dismiss();
            this.activity.imageLoaded = false;
        }
        // The toast and finish run whether or not a dialog was shown, so a failed load of a cached
        // image also closes the screen.
        Toast.makeText(this.activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        if (this.activity.imageLoaded) {
            this.activity.dialog.dismiss();
            // Clearing the flag also stops any later progress update from touching the dismissed
            // dialog.
            this.activity.imageLoaded = false;
        }
        // Palette works on the downloaded bitmap as received, not the resized copy, and
        // PaletteColorListener applies the result once it is ready.
        Palette.generateAsync(bitmap, new PaletteColorListener(this));
        WallpaperFullActivity wallpaperFullActivity = this.activity;
        // Four target sizes come from integer resources: max, large, medium and small, each as a
        // width and a height.
        int maxWidth = wallpaperFullActivity.getResources().getInteger(R.integer.wall_max_width);
        int maxHeight = wallpaperFullActivity.getResources().getInteger(R.integer.wall_max_height);
        int largeWidth = wallpaperFullActivity.getResources().getInteger(R.integer.wall_large_width);
        int largeHeight = wallpaperFullActivity.getResources().getInteger(R.integer.wall_large_height);
        int mediumWidth = wallpaperFullActivity.getResources().getInteger(R.integer.wall_medium_width);
        int mediumHeight = wallpaperFullActivity.getResources().getInteger(R.integer.wall_medium_height);
        int smallWidth = wallpaperFullActivity.getResources().getInteger(R.integer.wall_small_width);
        int smallHeight = wallpaperFullActivity.getResources().getInteger(R.integer.wall_small_height);
        // scaledBitmap holds the downloaded bitmap as is; originalBitmap below gets either a
        // scaleAndCrop copy at the target size or this same bitmap.
        wallpaperFullActivity.scaledBitmap = bitmap;
        // Pick the target wallpaper size from the screen size and density buckets
        if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("small")) && ((ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("hdpi")) || (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("mdpi")))) {
            wallpaperFullActivity.imageHeight = smallHeight;
            wallpaperFullActivity.imageWidth = smallWidth;
            wallpaperFullActivity.originalBitmap = WallpaperFullActivity.scaleAndCrop(wallpaperFullActivity.scaledBitmap, smallWidth, smallHeight);
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("normal")) && ((ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("hdpi")) || (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("mdpi")))) {
            wallpaperFullActivity.imageHeight = smallHeight;
            wallpaperFullActivity.imageWidth = smallWidth;
            wallpaperFullActivity.originalBitmap = WallpaperFullActivity.scaleAndCrop(wallpaperFullActivity.scaledBitmap, smallWidth, smallHeight);
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("normal")) && (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xhdpi"))) {
            wallpaperFullActivity.imageHeight = mediumHeight;
            wallpaperFullActivity.imageWidth = mediumWidth;
            wallpaperFullActivity.originalBitmap = WallpaperFullActivity.scaleAndCrop(wallpaperFullActivity.scaledBitmap, mediumWidth, mediumHeight);
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("normal")) && (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xxhdpi"))) {
            wallpaperFullActivity.imageHeight = largeHeight;
            wallpaperFullActivity.imageWidth = largeWidth;
            wallpaperFullActivity.originalBitmap = WallpaperFullActivity.scaleAndCrop(wallpaperFullActivity.scaledBitmap, largeWidth, largeHeight);
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("normal")) && (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xxxhdpi"))) {
            wallpaperFullActivity.imageHeight = maxHeight;
            wallpaperFullActivity.imageWidth = maxWidth;
            wallpaperFullActivity.originalBitmap = wallpaperFullActivity.scaledBitmap;
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("large")) && (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("hdpi"))) {
            wallpaperFullActivity.imageHeight = mediumHeight;
            wallpaperFullActivity.imageWidth = mediumWidth;
            wallpaperFullActivity.originalBitmap = WallpaperFullActivity.scaleAndCrop(wallpaperFullActivity.scaledBitmap, mediumWidth, mediumHeight);
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("large")) && ((ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xxhdpi")) || (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xhdpi")))) {
            wallpaperFullActivity.imageHeight = largeHeight;
            wallpaperFullActivity.imageWidth = largeWidth;
            wallpaperFullActivity.originalBitmap = WallpaperFullActivity.scaleAndCrop(wallpaperFullActivity.scaledBitmap, largeWidth, largeHeight);
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("large")) && ((ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xxxhdpi")) || (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xxhdpi")))) {
            wallpaperFullActivity.imageHeight = maxHeight;
            wallpaperFullActivity.imageWidth = maxWidth;
            wallpaperFullActivity.originalBitmap = wallpaperFullActivity.scaledBitmap;
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("xlarge")) && (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("hdpi"))) {
            wallpaperFullActivity.imageHeight = mediumHeight;
            wallpaperFullActivity.imageWidth = mediumWidth;
            wallpaperFullActivity.originalBitmap = WallpaperFullActivity.scaleAndCrop(wallpaperFullActivity.scaledBitmap, mediumWidth, mediumHeight);
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("xlarge")) && ((ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xxhdpi")) || (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xhdpi")))) {
            wallpaperFullActivity.imageHeight = largeHeight;
            wallpaperFullActivity.imageWidth = largeWidth;
            wallpaperFullActivity.originalBitmap = WallpaperFullActivity.scaleAndCrop(wallpaperFullActivity.scaledBitmap, largeWidth, largeHeight);
        } else if ((ScreenUtils.getScreenSizeName(wallpaperFullActivity).equalsIgnoreCase("xlarge")) && ((ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xxxhdpi")) || (ScreenUtils.getDensityName(wallpaperFullActivity).equalsIgnoreCase("xxhdpi")))) {
            wallpaperFullActivity.imageHeight = maxHeight;
            wallpaperFullActivity.imageWidth = maxWidth;
            wallpaperFullActivity.originalBitmap = wallpaperFullActivity.scaledBitmap;
        } else {
            wallpaperFullActivity.imageHeight = maxHeight;
            wallpaperFullActivity.imageWidth = maxWidth;
            wallpaperFullActivity.originalBitmap = wallpaperFullActivity.scaledBitmap;
        }
        // photoView is a static field of the activity, the same view the Cancel button stops
        // loading into.
        YoYo.with(Techniques.FadeIn).duration(500L).playOn(WallpaperFullActivity.photoView);
    }
}
