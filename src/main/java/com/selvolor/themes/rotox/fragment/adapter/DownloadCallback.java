package com.selvolor.themes.rotox.fragment.adapter;

import android.graphics.Bitmap;

import com.afollestad.materialdialogs.Theme;
import com.e.a.i;
import com.e.a.s;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.util.ThemeUtils;

/**
 * Loading callbacks for the full wallpaper; they share the adapter's single progressDialog and
 * bitmap fields.
 */
final class DownloadCallback
    implements com.f.a.b.f.a_2
{

    DownloadCallback(ApplyClickListener applyclicklistener)
    {
        parent = applyclicklistener;
    }

    /**
     * On start, a cancellable grab dialog is built in the theme colour, dark or light by theme
     * mode, and stored on the adapter.
     */
    public final void a(String s)
    {
        parent.adapter.progressDialog = (new com.afollestad.materialdialogs.MaterialDialog.Builder(parent.adapter.context)).title("Grabbing Wallpaper").negativeText("Cancel").customView(R.layout.dialog_loading, false).negativeColor(parent.adapter.context.getResources().getColor(R.color.theme)).callback(new GrabDialogCallback(this)).theme(ThemeUtils.getTheme(parent.adapter.context) != 0 ? Theme.DARK : Theme.LIGHT).build();
        parent.adapter.progressDialog.show();
    }

    public final void a(com.f.a.b.a.b failReason)
    {
        failReason.a.name();
        parent.adapter.progressDialog.dismiss();
        i snackbar = i.a(parent.adapter.context);
        snackbar.b = "Something Went Wrong, Please Try Again!";
        s.a(snackbar);
    }

    /**
     * The bitmap must be stored before the task starts, since ApplyWallpaperTask reads it from the
     * adapter in the background.
     */
    public final void a(Bitmap bitmap)
    {
        parent.adapter.bitmap = bitmap;
        parent.adapter.progressDialog.dismiss();
        (new ApplyWallpaperTask(parent.adapter, parent.adapter.context, parent.wallpaper)).execute(new Void[0]);
    }

    final ApplyClickListener parent;
}
