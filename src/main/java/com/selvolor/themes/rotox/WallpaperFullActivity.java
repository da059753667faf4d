/*
 * Full-screen wallpaper viewer. It reads a Wallpaper from the launching intent and loads its URL
 * into a zoomable PhotoView through the shared ImageLoader, with load and progress listeners.
 * Three floating buttons are wired to crop-and-apply, save and close. Without a connection it
 * shows a themed notice dialog and loads nothing. scaleAndCrop scales a bitmap to cover a target
 * size and cuts out its centre.
 */
package com.selvolor.themes.rotox;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.afollestad.materialdialogs.Theme;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.analytics.tracking.android.MapBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.selvolor.themes.rotox.core.wallpaper.ConnectionChecker;
import com.selvolor.themes.rotox.core.wallpaper.ScalingLogic;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;
import com.selvolor.themes.rotox.util.ThemeUtils;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class WallpaperFullActivity extends FragmentActivity {
    /**
     * Static and public, so other classes reach the view directly; each onCreate replaces it with
     * the new layout's view.
     */
    public static PhotoView photoView;
    Wallpaper wallpaper;
    Bitmap scaledBitmap;
    com.afollestad.materialdialogs.MaterialDialog dialog;
    Bitmap originalBitmap;
    File wallpaperDir;
    Boolean imageLoaded=false;
    int imageWidth, imageHeight;

    @Override
    public void onStart() {
        super.onStart();
        // Reports a screen view named wallpaperfull each time the activity becomes visible.
        ThemeApp.getTracker().send(MapBuilder.createAppView().set("&cd", "wallpaperfull").build());
    }

    final Theme getDialogTheme() {
        // A stored theme of 0 selects the light dialog theme; any other value selects the dark
        // one.
        return ThemeUtils.getTheme(this) == 0 ? Theme.LIGHT : Theme.DARK;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so that the theme is in place when the window is created.
        ThemeUtils.applyAppTheme(this);
        super.onCreate(savedInstanceState);
        // Wallpaper folder under the external storage root, built from the same three-part
        // resource path that ThemeApp uses.
        wallpaperDir = new File(Environment.getExternalStorageDirectory(), super.getResources().getString(R.string.main_external_storage_folder) + "/" +
                        super.getResources().getString(R.string.theme_external_storage_folder) +
                        "/" + super.getResources().getString(R.string.wallpaper_external_storage_folder));

        setContentView(R.layout.activity_wallpaper_full);

        FloatingActionButton fabApply = (FloatingActionButton) findViewById(R.id.fab_apply);
        fabApply.setIcon(R.drawable.app_ic_menu_set_as);
        fabApply.setOnClickListener(new SetWallpaperClickListener(this));

        FloatingActionButton fabSave = (FloatingActionButton) findViewById(R.id.fab_save);
        fabSave.setIcon(R.drawable.app_ic_menu_save);
        fabSave.setOnClickListener(new WallpaperSaveListener(this));

        FloatingActionButton fabClose = (FloatingActionButton) findViewById(R.id.fab_back);
        fabClose.setIcon(R.drawable.app_ic_menu_exit);
        fabClose.setOnClickListener(new CloseClickListener(this));

        photoView = (PhotoView) findViewById(R.id.wp_image);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);



        Intent intent = getIntent();
        // The key matches the one written in onSaveInstanceState, but only the intent is read
        // here, not savedInstanceState.
        wallpaper = (Wallpaper) intent.getSerializableExtra("wallpaper_activity_data");

        assert wallpaper != null;
        // Connectivity is checked once, at creation. Offline, only the notice dialog is shown, and
        // its callback handles the button.
        if (!ConnectionChecker.isOnline(this)) {
            com.afollestad.materialdialogs.MaterialDialog.Builder noConnection = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
            noConnection.title(getString(R.string.noconnection))
                    .content(getString(R.string.noconnection_msg)).positiveText("Okay")
                    .positiveColor(getResources().getColor(R.color.theme))
                    .callback(new NoInternetDialogCallback(this))
                    .theme(getDialogTheme())
                    .build().show();
        } else {
            // The load listener receives the loader and all three buttons, and download progress
            // goes to DownloadProgressListener.
            ImageLoader.getInstance().displayImage(wallpaper.url, new ImageViewAware(photoView), null, new WallpaperLoadListener(this,ImageLoader.getInstance(), fabApply, fabClose, fabSave), new DownloadProgressListener(this));

        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putSerializable("wallpaper_activity_data", wallpaper);
        // The scaled bitmap is stored as a Parcelable, so its pixels add to the saved state size.
        savedInstanceState.putParcelable("bitmap",scaledBitmap);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Scales src so it covers dstWidth×dstHeight while keeping its aspect ratio, then cuts out the
     * centre. Example: 1000×500 to 1080×1920 grows width by 8%, giving height 540, which is short
     * by 1380. That adds 276%, for 284% in all, giving about 3840×1920. The centre 1080×1920 is
     * then cut from x 1380.
     */
    static Bitmap scaleAndCrop(Bitmap src, int dstWidth, int dstHeight) {

        int w0 = src.getWidth();
        int h0 = src.getHeight();


        // wp is the percent change in width needed to reach dstWidth, and height changes by the
        // same percent. The value is negative when src is wider than dstWidth.
        float wn = dstWidth - w0;
        float wp = wn / w0 * 100;
        float hn = h0 * wp / 100;
        float scaledHeight = h0 + hn;
        float scaledWidth = dstWidth;

        // If the height is still short, the percent grows by the height shortfall relative to h0,
        // and both sides are recomputed from the original size.
        if (scaledHeight < dstHeight) {
            float hp = (dstHeight - scaledHeight) / h0 * 100;
            float origW = w0;
            float origH = h0;
            wp += hp;
            scaledHeight = origH + origH * wp / 100;
            scaledWidth = origW + origW * wp / 100;
        }


        // Float results are truncated. A height that lands just below dstHeight makes the final
        // check fail and returns the uncropped scaled bitmap.
        int targetWidth = (int) scaledWidth;
        int targetHeight = (int) scaledHeight;
        // FIT is fixed here, so the CROP branch is not taken and the whole source is drawn into
        // the target rectangle.
        int mScalingLogic = ScalingLogic.FIT;
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        Rect srcRect;
        if (mScalingLogic == ScalingLogic.CROP) {
            // Centered source area with the target's aspect ratio
            float dstAspect = (float) targetWidth / targetHeight;
            if ((float) srcWidth / srcHeight > dstAspect) {
                int cropWidth = (int) (srcHeight * dstAspect);
                int left = (srcWidth - cropWidth) / 2;
                srcRect = new Rect(left, 0, cropWidth + left, srcHeight);
            } else {
                int cropHeight = (int) (srcWidth / dstAspect);
                int top = (srcHeight - cropHeight) / 2;
                srcRect = new Rect(0, top, srcWidth, cropHeight + top);
            }
        } else {
            srcRect = new Rect(0, 0, srcWidth, srcHeight);
        }
        Rect dstRect = new Rect(0, 0, targetWidth, targetHeight);
        // ARGB_8888 uses 4 bytes per pixel, e.g. a 3840×1920 result needs about 29 MB.
        Bitmap dest = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        w0 = src.getWidth();
        h0 = src.getHeight();
        Canvas canvas = new Canvas(dest);


        // FILTER_BITMAP_FLAG turns on bilinear filtering while the source is scaled into dstRect.
        canvas.drawBitmap(src, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));


        // Cut the centre to the requested size when the scaled image is tall enough
        return dest.getHeight() >= dstHeight
                ? Bitmap.createBitmap(dest, (dest.getWidth() - dstWidth) / 2, (dest.getHeight() - dstHeight) / 2, dstWidth, dstHeight)
                : dest;
    }
}
