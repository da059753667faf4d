package com.selvolor.themes.rotox.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;

import com.selvolor.themes.rotox.dialog.ProgressDialogFragment;
import com.selvolor.themes.rotox.util.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Behind the progress dialog, writes the chosen apps' icons and appfilter entries into the request
 * files folder, zips it, uploads the request and then has the host show the request dialog.
 */
public final class SaveIconsTask extends AsyncTask<Void, Void, Void> {
    final IconRequestFragment fragment;
    private ProgressDialogFragment progress;

    SaveIconsTask(IconRequestFragment fragment, byte b) {
        this.fragment = fragment;
    }

    /**
     * The chosen apps of the fragment, one "label (package/class)" a line.
     */
    public static String chosenApps(IconRequestFragment fragment) {
        StringBuilder apps = new StringBuilder();
        for (Object item : fragment.selectedIcons) {
            AppInfo app = (AppInfo) item;
            if (app.selected) {
                // For example "Calculator
                // (com.android.calculator2/com.android.calculator2.Calculator)".
                apps.append(app.name).append(" (").append(app.packageName).append('/').append(app.subtitle).append(")\n");
            }
        }
        return apps.toString();
    }

    @Override
    protected final void onPreExecute() {
        progress = new ProgressDialogFragment();
        progress.show(fragment.mFragmentManager, "progress");
    }

    @Override
    protected final Void doInBackground(Void... params) {
        File folder = new File(IconRequestFragment.filesFolder);
        // Old files are removed first so icons from an earlier request do not go into the zip.
        IconRequestFragment.deleteRecursive(folder);
        folder.mkdirs();
        StringBuilder appfilter = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        try {
            for (Object item : fragment.selectedIcons) {
                AppInfo app = (AppInfo) item;
                if (!app.selected) {
                    continue;
                }
                // The drawable is named after the activity class, which is unique per app.
                String drawable = app.subtitle.toLowerCase(Locale.US).replaceAll("[^a-z0-9_]", "_");
                FileOutputStream out = new FileOutputStream(new File(folder, drawable + ".png"));
                // Quality 100 has no effect on PNG, which is lossless.
                toBitmap(app.details).compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                appfilter.append("    <item component=\"ComponentInfo{").append(app.packageName).append('/')
                        .append(app.subtitle).append("}\" drawable=\"").append(drawable).append("\"/>\n");
            }
            FileOutputStream out = new FileOutputStream(new File(folder, "appfilter.xml"));
            // Encoded as UTF-8 to match the encoding the XML header declares.
            out.write(appfilter.append("</resources>\n").toString().getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            // An IOException stops the remaining icons and appfilter.xml, but the zip and upload
            // still run.
            com.a.a.d.a(e);
        }
        // Named after the device and release, for example "hammerhead-5.1.zip".
        IconRequestFragment.zipDirectory(IconRequestFragment.filesFolder, IconRequestFragment.iconRequestFolder
                + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        // Called directly, not started on a thread, so the dialog waits for it to return.
        new IconUploadTask(fragment).run();
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        // The progress dialog was shown in onPreExecute.
        progress.dismiss();
        // The host is gone when the fragment was detached meanwhile.
        if (fragment.host != null) {
            fragment.host.showIconDialog();
        }
    }

    // Bitmap icons are used as they are; others are drawn at their size (192 px when they have none)
    private static Bitmap toBitmap(Drawable icon) {
        if (icon instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned, not copied.
            return ((BitmapDrawable) icon).getBitmap();
        }
        // A drawable with no size, such as a plain colour, is drawn at 192x192.
        int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 192;
        int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 192;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        return bitmap;
    }
}
