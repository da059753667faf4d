/*
 * Sets the downloaded bitmap as the device wallpaper off the UI thread and reports the outcome.
 * onPreExecute shows an Applying Wallpaper dialog and stores it in adapter.progressDialog.
 * doInBackground calls setBitmap with adapter.bitmap, and onPostExecute dismisses that same dialog
 * and shows a snackbar. adapter.bitmap must be set before execute is called, as DownloadCallback
 * does.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.AsyncTask;

import com.afollestad.materialdialogs.Theme;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.selvolor.themes.rotox.MainActivity;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;
import com.selvolor.themes.rotox.util.ThemeUtils;

import java.io.IOException;

final class ApplyWallpaperTask extends AsyncTask
{

    public ApplyWallpaperTask(WallpaperAdapter wallpaperAdapter, Context context, Wallpaper wallpaper)
    {
        adapter = wallpaperAdapter;
        this.context = context;
        this.wallpaper = wallpaper;
    }

    protected final Object doInBackground(Object[] params)
    {
        return applyWallpaper();
    }

    /**
     * Runs on the UI thread; the snackbar reports whether setBitmap set the wallpaper.
     */
    protected final void onPostExecute(Object obj)
    {
        adapter.progressDialog.dismiss();
        // Only a Boolean.TRUE result counts as success; for a wallpaper named Ocean the text reads
        // "Wallpaper Ocean has been applied".
        SnackbarManager.show(Snackbar.with(adapter.context)
                .type(SnackbarType.MULTI_LINE)
                .text(Boolean.TRUE.equals(obj) ? (new StringBuilder("Wallpaper ")).append(wallpaper.name).append(" has been applied").toString()
                        : "Something Went Wrong, Please Try Again!"));
    }

    protected final void onPreExecute()
    {
        // A nonzero ThemeUtils.getTheme value selects the dark dialog theme, and zero selects the
        // light one.
        adapter.progressDialog = (new com.afollestad.materialdialogs.MaterialDialog.Builder(adapter.context)).title("Applying Wallpaper").negativeText("Cancel").customView(R.layout.dialog_loading, false).negativeColor(adapter.context.getResources().getColor(R.color.theme)).callback(new ApplyDialogCallback(this)).theme(ThemeUtils.getTheme(adapter.context) != 0 ? Theme.DARK : Theme.LIGHT).build();
        adapter.progressDialog.show();
    }

    private Boolean applyWallpaper()
    {
        WallpaperManager wallpapermanager = WallpaperManager.getInstance(MainActivity.currentActivity);
        // An IOException from setBitmap is printed and turned into FALSE; other exceptions are not
        // caught here.
        try
        {
            wallpapermanager.setBitmap(adapter.bitmap);
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    final WallpaperAdapter adapter;
    Context context;
    Wallpaper wallpaper;
}
