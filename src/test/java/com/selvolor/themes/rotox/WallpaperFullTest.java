/*
 * Tests WallpaperFullActivity, which downloads one wallpaper from the stub server and offers save,
 * apply and back buttons, together with the CropImageActivity that apply opens. The first test
 * goes the whole way: it downloads with a progress dialog and saves to wallpaperDir with a
 * media-scan broadcast. It then closes and reopens without a new download, crops, and sets the
 * system wallpaper. The other tests take the failing ways: no connection, a download that fails, a
 * folder that cannot be written, and a crop screen destroyed while loading. The stub's first
 * wallpaper is named Crimson, and the checks expect its pixels to be CRIMSON.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;
import com.selvolor.themes.rotox.core.wallpaper.crop.CropImageActivity;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Full-screen wallpaper: download, save, crop and set, close. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperFullTest extends WithStubServer {
    private static final int CRIMSON = 0xFFD32F2F;
    /**
     * The toast the app shows both for a failed download and for a failed write.
     */
    private static final String FAILED = "Something Went Wrong, Please Try Again!";

    @Before
    public void manifestArrives() {
        // The list of wallpapers comes from the manifest, so each test waits for it before opening
        // anything.
        awaitManifest();
    }

    /** Opens the list from the drawer and taps the first wallpaper; returns the intent sent. */
    private static Intent tapFirst(MainActivity main) {
        // Drawer position 3 opens the wallpaper list; the grid fills only once its items load, so
        // the wait for the Crimson label comes before tapping the first cell.
        DrawerActivity.drawerList.performItemClick(null, 3, 3);
        Screens.idle(100);
        GridView grid = (GridView) main.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> Screens.findText(grid, "Crimson") != null);
        grid.getChildAt(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void downloadSaveCloseThenCachedSetThroughTheCrop() throws Exception {
        Intent open = tapFirst(Screens.startLicensed());
        assertEquals(WallpaperFullActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Crimson", ((Wallpaper) open.getSerializableExtra("wallpaper_activity_data")).name);
        WallpaperFullActivity full = Robolectric.buildActivity(WallpaperFullActivity.class, open).setup().get();
        // Setting up the activity starts the download at once, and its progress dialog is the
        // latest alert.
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Grabbing wall from cloud", shadowOf(loading).getTitle().toString());
        Screens.waitFor(() -> !loading.isShowing());
        // After the dialog closes, the bar stands at 100 and both total and current read 5 KB, so
        // the whole file arrived.
        assertEquals(100, ((ProgressBar) loading.findViewById(R.id.progressHorizontal)).getProgress());
        assertEquals("5 KB", ((TextView) loading.findViewById(R.id.total)).getText().toString());
        assertEquals("5 KB", ((TextView) loading.findViewById(R.id.current)).getText().toString());
        FloatingActionButton save = (FloatingActionButton) full.findViewById(R.id.fab_save);
        // The save button's colour is polled until it equals CRIMSON, the wallpaper's own colour,
        // and the back button must then match it.
        Screens.waitFor(() -> save.getColorNormal() == CRIMSON);
        assertEquals(CRIMSON, ((FloatingActionButton) full.findViewById(R.id.fab_back)).getColorNormal());
        // Idling 600 ms lets the photo view fade in to full alpha.
        Screens.idle(600);
        assertEquals(1f, WallpaperFullActivity.photoView.getAlpha(), 0.01f);

        save.performClick();
        // Saving writes Crimson.png into wallpaperDir at its full 1200 px width, and the pixel at
        // (600, 500) is checked against the image colour.
        Bitmap saved = BitmapFactory.decodeFile(new File(full.wallpaperDir, "Crimson.png").getPath());
        assertEquals(1200, saved.getWidth());
        assertEquals(CRIMSON, saved.getPixel(600, 500));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast asks the media scanner to index exactly the saved file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(sent.size() - 1).getAction());
        assertEquals(Uri.fromFile(new File(full.wallpaperDir, "Crimson.png")), sent.get(sent.size() - 1).getData());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Wallpaper Saved To"));
        full.findViewById(R.id.fab_back).performClick();
        assertTrue(full.isFinishing());

        // The same intent opens a second screen; the latest dialog staying the same object shows
        // that no download dialog appeared this time.
        Dialog before = ShadowDialog.getLatestDialog();
        WallpaperFullActivity again = Robolectric.buildActivity(WallpaperFullActivity.class, open).setup().get();
        Screens.waitFor(() -> again.originalBitmap != null);
        assertTrue(before == ShadowDialog.getLatestDialog());

        // Apply writes the image out and finishes the screen once it has started the crop for
        // result with request code 6709.
        again.findViewById(R.id.fab_apply).performClick();
        Screens.waitFor(again::isFinishing);
        ShadowActivity.IntentForResult crop = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(6709, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // max_x and max_y are kept to check the cropped size later, while the aspect extras must
        // equal the image's own size.
        int w = crop.intent.getIntExtra("max_x", 0);
        int h = crop.intent.getIntExtra("max_y", 0);
        assertEquals(again.imageWidth, crop.intent.getIntExtra("aspect_x", 0));
        assertEquals(again.imageHeight, crop.intent.getIntExtra("aspect_y", 0));
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        View image = cropper.findViewById(R.id.crop_image);
        Screens.waitFor(() -> ((ImageView) image).getDrawable() != null);
        // A double tap zooms in twice: the same frame then covers half the width and height.
        long t = SystemClock.uptimeMillis();
        float x = image.getWidth() / 2f;
        float y = image.getHeight() / 2f;
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, x, y, 0));
        // The sleep lets real time pass after the second press before the looper runs what the
        // gesture posted.
        Thread.sleep(350);
        Screens.idle(10);
        cropper.findViewById(R.id.crop_done).performClick();
        Screens.waitFor(cropper::isFinishing);
        Bitmap wall = shadowOf(WallpaperManager.getInstance(cropper)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Set as the system wallpaper, the crop must measure w / 2 by h / 2 (integer halves) and
        // keep CRIMSON at its centre; the output file named in the crop intent must hold a crop of
        // the same height.
        assertEquals(w / 2, wall.getWidth());
        assertEquals(h / 2, wall.getHeight());
        assertEquals(CRIMSON, wall.getPixel(wall.getWidth() / 2, wall.getHeight() / 2));
        Bitmap out = BitmapFactory.decodeFile(((Uri) crop.intent.getParcelableExtra("output")).getPath());
        assertEquals(h / 2, out.getHeight());
    }

    @Test
    public void offlineShowsTheDialogAndOkayLeaves() {
        MainActivity main = Screens.startLicensed();
        Intent open = tapFirst(main);
        // Clearing the active network before the screen is set up makes its connection check fail,
        // so the No Connection dialog shows and no download starts.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WallpaperFullActivity full = Robolectric.buildActivity(WallpaperFullActivity.class, open).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(Screens.findText(dialog.getWindow().getDecorView(), "No Connection"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(10);
        assertFalse(dialog.isShowing());
        assertTrue(full.isFinishing());
        // Okay dismisses the dialog and closes the screen with no bitmap loaded.
        assertNull(full.originalBitmap);
    }

    /** A failed download closes its dialog and the screen, and tells so. */
    @Test
    public void failedDownloadTellsSoAndLeaves() {
        // The intent is built by hand with a Wallpaper whose URL the download fails on, so no app
        // start or manifest is needed.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WallpaperFullActivity.class).putExtra(
                "wallpaper_activity_data", new Wallpaper("Gone", "http://127.0.0.1:8771/full/gone.png", ""));
        WallpaperFullActivity full = Robolectric.buildActivity(WallpaperFullActivity.class, open).setup().get();
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        // The failure must close both the progress dialog and the screen, and show the FAILED
        // toast.
        Screens.waitFor(full::isFinishing);
        assertFalse(loading.isShowing());
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
    }

    /** When the wallpaper cannot be written for the crop, the user is told and stays. */
    @Test
    public void applyThatCannotWriteTellsSoAndStays() throws Exception {
        Intent open = tapFirst(Screens.startLicensed());
        WallpaperFullActivity full = Robolectric.buildActivity(WallpaperFullActivity.class, open).setup().get();
        Screens.waitFor(() -> full.originalBitmap != null);
        // A regular temp file put in place of the folder means nothing can be written under it, so
        // apply shows the FAILED toast and the screen stays open.
        full.wallpaperDir = File.createTempFile("walls", "");
        full.findViewById(R.id.fab_apply).performClick();
        Screens.waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(full.isFinishing());
    }

    /** A crop screen closed while its job runs dismisses the job's dialog. */
    @Test
    public void cropScreenClosedWhileLoadingDismissesItsDialog() {
        // Only create runs, with a file URI that does not exist; the loading dialog shown during
        // create must be dismissed when the activity is destroyed mid-job.
        ActivityController<CropImageActivity> crop = Robolectric.buildActivity(CropImageActivity.class,
                new Intent().setData(Uri.parse("file:///gone.png"))).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        crop.destroy();
        assertFalse(loading.isShowing());
    }
}
