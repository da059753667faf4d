/*
 * Handles the Cancel button of the Applying Wallpaper dialog by running the base handler and then
 * dismissing the dialog.
 */
package com.selvolor.themes.rotox.fragment.adapter;

final class ApplyDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback
{

    ApplyDialogCallback(ApplyWallpaperTask applyWallpaperTask)
    {
        task = applyWallpaperTask;
    }

    public final void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog)
    {
        super.onNegative(dialog);
        dialog.dismiss();
    }

    final ApplyWallpaperTask task;
}
