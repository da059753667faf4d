/*
 * Receives the full-size download started by ApplyClickListener and passes it on to
 * ApplyWallpaperTask. While loading, a Grabbing Wallpaper dialog is shown and kept in
 * adapter.progressDialog, and its Cancel goes to GrabDialogCallback. On failure the dialog is
 * dismissed with a snackbar; on success the bitmap is handed on through adapter.bitmap.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.afollestad.materialdialogs.Theme;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.util.ThemeUtils;

final class DownloadCallback
    implements ImageLoadingListener
{

    DownloadCallback(ApplyClickListener applyClickListener)
    {
        parent = applyClickListener;
    }

    public final void onLoadingStarted(String imageUri, View view)
    {
        parent.adapter.progressDialog = (new com.afollestad.materialdialogs.MaterialDialog.Builder(parent.adapter.context)).title("Grabbing Wallpaper").negativeText("Cancel").customView(R.layout.dialog_loading, false).negativeColor(parent.adapter.context.getResources().getColor(R.color.theme)).callback(new GrabDialogCallback(this)).theme(ThemeUtils.getTheme(parent.adapter.context) != 0 ? Theme.DARK : Theme.LIGHT).build();
        parent.adapter.progressDialog.show();
    }

    public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        failReason.getType().name();
        parent.adapter.progressDialog.dismiss();
        SnackbarManager.show(Snackbar.with(parent.adapter.context)
                .text("Something Went Wrong, Please Try Again!"));
    }

    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
    {
        // The bitmap is stored before the task starts because the task reads adapter.bitmap in the
        // background. The grab dialog is dismissed first because the task's onPreExecute
        // overwrites adapter.progressDialog with its own dialog.
        parent.adapter.bitmap = bitmap;
        parent.adapter.progressDialog.dismiss();
        (new ApplyWallpaperTask(parent.adapter, parent.adapter.context, parent.wallpaper)).execute(new Void[0]);
    }

    public final void onLoadingCancelled(String imageUri, View view)
    {
    }

    final ApplyClickListener parent;
}
