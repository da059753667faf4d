/*
 * Handles Cancel on the Grabbing Wallpaper dialog: it dismisses the dialog and calls
 * cancelDisplayTask on the loader for the row's image view.
 */
package com.selvolor.themes.rotox.fragment.adapter;

final class GrabDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback
{

    GrabDialogCallback(DownloadCallback downloadCallback)
    {
        callback = downloadCallback;
    }

    public final void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog)
    {
        super.onNegative(dialog);
        dialog.dismiss();
        callback.parent.imageLoader.cancelDisplayTask(callback.parent.holder.image);
    }

    final DownloadCallback callback;
}
