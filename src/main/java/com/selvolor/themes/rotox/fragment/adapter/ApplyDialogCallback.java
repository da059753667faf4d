package com.selvolor.themes.rotox.fragment.adapter;

/**
 * Cancel only closes the applying dialog; the task keeps running.
 */
final class ApplyDialogCallback extends com.afollestad.materialdialogs.l
{

    ApplyDialogCallback(ApplyWallpaperTask applywallpapertask)
    {
        task = applywallpapertask;
    }

    public final void b(com.afollestad.materialdialogs.f dialog)
    {
        super.b(dialog);
        dialog.dismiss();
    }

    final ApplyWallpaperTask task;
}
