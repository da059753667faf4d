/*
 * Cancel button handler for the crop task's progress dialog: pressing it dismisses that dialog,
 * and the task itself is not cancelled here.
 */
package com.selvolor.themes.rotox;

final class CancelCropCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    final WallpaperCropTask task;

    CancelCropCallback(WallpaperCropTask wallpaperCropTask) {
        this.task = wallpaperCropTask;
    }

    @Override
    public final void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super.onNegative(dialog);
        this.task.progressDialog.dismiss();
    }
}
