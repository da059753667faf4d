/*
 * Cancel button handler for the download dialog: it closes the dialog, stops the image loader's
 * pending display into the shared photo view, and closes the wallpaper screen.
 */
package com.selvolor.themes.rotox;

final class CancelDownloadCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback
{
    final WallpaperLoadListener parent;

    CancelDownloadCallback(WallpaperLoadListener wallpaperLoadListener)
    {
        this.parent = wallpaperLoadListener;
    }

    @Override
    public final void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog)
    {
        super.onNegative(dialog);
        dialog.dismiss();
        this.parent.imageLoader.cancelDisplayTask(WallpaperFullActivity.photoView);
        this.parent.activity.finish();
    }
}
