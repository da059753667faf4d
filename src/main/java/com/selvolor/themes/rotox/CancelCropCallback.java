package com.selvolor.themes.rotox;

/**
 * Cancel action of the crop-preparation dialog; it only closes the dialog and does not stop the
 * task.
 */
final class CancelCropCallback extends com.afollestad.materialdialogs.l {
    final WallpaperCropTask task;

    CancelCropCallback(WallpaperCropTask wallpaperCropTask) {
        this.task = wallpaperCropTask;
    }

    @Override
    public final void b(com.afollestad.materialdialogs.f fVar) {
        super.b(fVar);
        this.task.progressDialog.dismiss();
    }
}
