/*
 * Robolectric tests of the wallpaper screen, run against the stub server that WithStubServer
 * starts for the whole class. Before each test, WallpaperCache.groups is cleared and the test
 * waits until the manifest fetched at app start fills it again, so each test begins with the
 * server's data. Most tests start a licensed MainActivity, open the list through the drawer and
 * then drive the grid, its apply buttons, the column dialog, or the dialogs shown when offline or
 * when nothing is loaded. The others start the activity with a set-wallpaper intent, or feed JSON
 * straight to WallpaperParser.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperCache;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperGroup;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperParser;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.util.LicenseChecker;
import com.selvolor.themes.rotox.util.flag.WallpaperPickFlag;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Wallpaper list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest extends WithStubServer {

    /**
     * Robolectric starts the application afresh for each test, so this wait means the cache holds
     * the served manifest before a test reads or replaces it.
     */
    @Before
    public void manifestArrives() {
        awaitManifest();
    }

    /**
     * Clicks drawer position 3 to reach the wallpaper screen and lets the looper run. It returns
     * null when that screen shows a dialog or a retry view instead of the grid.
     */
    private static GridView openList(MainActivity main) {
        DrawerActivity.drawerList.performItemClick(null, 3, 3);
        Screens.idle(100);
        return (GridView) main.findViewById(R.id.recycler_view);
    }

    @Test
    public void listShowsFirstGroupAndColumnsChange() {
        MainActivity main = Screens.startLicensed();
        GridView grid = openList(main);
        // The grid fills asynchronously, so the test waits for a name before it counts anything.
        Screens.waitFor(() -> Screens.findText(grid, "Amber") != null);
        // Only the first group's wallpapers are in the adapter: three, although the parser test
        // below finds two groups in the same manifest file.
        assertEquals(3, grid.getAdapter().getCount());
        assertNotNull(Screens.findText(grid, "Crimson"));
        assertNotNull(Screens.findText(grid, "Tangerine"));
        assertEquals(2, grid.getNumColumns());
        View bar = grid.getChildAt(0).findViewById(R.id.wall_bar);
        // The bar colour is set asynchronously, so it is polled. 0xFFD32F2F is the same ARGB value
        // that the apply test reads back from the wallpaper.
        Screens.waitFor(() -> ((ColorDrawable) bar.getBackground()).getColor() == 0xFFD32F2F);

        // Picking position 0 in the column dialog must give one column. The grid is looked up
        // again because the test expects a rebuilt view that still holds three items.
        assertTrue(DrawerActivity.toolbar.getMenu().performIdentifierAction(R.id.menu_item_columns, 0));
        MaterialDialog columns = (MaterialDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((ListView) columns.getCustomView()).performItemClick(null, 0, 0);
        Screens.idle(100);
        GridView rebuilt = (GridView) main.findViewById(R.id.recycler_view);
        assertEquals(1, rebuilt.getNumColumns());
        assertEquals(3, rebuilt.getAdapter().getCount());
    }

    @Test
    public void applySetsTheSystemWallpaper() {
        MainActivity main = Screens.startLicensed();
        GridView grid = openList(main);
        Screens.waitFor(() -> Screens.findText(grid, "Crimson") != null);
        grid.getChildAt(0).findViewById(R.id.apply).performClick();
        Screens.waitFor(() -> Screens.findText(main.getWindow().getDecorView(), "Wallpaper Crimson has been applied") != null);
        // The shadow WallpaperManager keeps the bitmap last set for FLAG_SYSTEM. Its centre pixel
        // must match the bar colour, and width over height must be 1.2 within 0.01; a 1200 by 1000
        // image, for example, passes.
        Bitmap wall = shadowOf(WallpaperManager.getInstance(main)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(0xFFD32F2F, wall.getPixel(wall.getWidth() / 2, wall.getHeight() / 2));
        assertEquals(1.2f, wall.getWidth() / (float) wall.getHeight(), 0.01f);
    }

    /** A wallpaper whose download fails closes the grab dialog and tells so. */
    @Test
    public void applyWhoseDownloadFailsTellsSo() {
        // The cache becomes a single group with one wallpaper whose full-size download the test
        // expects to fail.
        WallpaperGroup group = new WallpaperGroup("all");
        group.items.add(new Wallpaper("Gone", "http://127.0.0.1:8771/full/gone.png",
                WallpaperCache.groups.get(0).items.get(0).thumbUrl));
        WallpaperCache.groups = new ArrayList<>(List.of(group));
        MainActivity main = Screens.startLicensed();
        GridView grid = openList(main);
        Screens.waitFor(() -> Screens.findText(grid, "Gone") != null);
        grid.getChildAt(0).findViewById(R.id.apply).performClick();
        // Taken right after the click, the latest dialog is the grab dialog, which must be closed
        // once the error text appears.
        Dialog grab = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> Screens.findText(main.getWindow().getDecorView(), "Something Went Wrong, Please Try Again!") != null);
        assertFalse(grab.isShowing());
    }

    @Test
    public void offlineShowsTheNoConnectionDialog() {
        MainActivity main = Screens.startLicensed();
        // A null active network makes the app see no connection. It is set after start, so only
        // opening the list is affected.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openList(main);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(Screens.findText(dialog.getWindow().getDecorView(), "No Connection"));
        assertNull(main.findViewById(R.id.recycler_view));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(10);
        assertFalse(dialog.isShowing());

        // The offline state set above still holds for a second activity started by pick(), which
        // must show the dialog rather than the grid.
        MainActivity picked = pick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(picked.findViewById(R.id.recycler_view));
    }

    @Test
    public void notLoadedShowsRetryAndRetryShowsTheList() {
        MainActivity main = Screens.startLicensed();
        // Clearing the cache after start makes the screen show its retry view. Retry must then
        // load the manifest again, which gives three items.
        WallpaperCache.groups = null;
        openList(main);
        TextView retry = Screens.findText(main.getWindow().getDecorView(), "Retry");
        assertNull(main.findViewById(R.id.recycler_view));
        retry.performClick();
        Screens.waitFor(() -> main.findViewById(R.id.recycler_view) != null);
        assertEquals(3, ((GridView) main.findViewById(R.id.recycler_view)).getAdapter().getCount());

        // The set-wallpaper entry must show the same retry view when nothing is loaded.
        WallpaperCache.groups = null;
        assertNotNull(Screens.findText(pick().getWindow().getDecorView(), "Retry"));
    }

    @Test
    public void setWallpaperFromTheSystemOpensTheListToPick() {
        MainActivity main = pick();
        assertTrue(WallpaperPickFlag.active);
        assertEquals(3, ((GridView) main.findViewById(R.id.recycler_view)).getAdapter().getCount());
    }

    @Test
    public void parserReadsTheManifestAndSkipsBrokenParts() throws Exception {
        // The manifest file is read from the stub server's data folder as UTF-8. It must give two
        // groups, and the second group's first item carries both full and thumbnail URLs.
        ArrayList<WallpaperGroup> groups = WallpaperParser.parse(new JSONObject(
                new String(Files.readAllBytes(Paths.get(StubServer.DATA, "wallpapers.json")), "UTF-8")));
        assertEquals(2, groups.size());
        Wallpaper teal = groups.get(1).items.get(0);
        assertEquals("Teal", teal.name);
        assertEquals("http://127.0.0.1:8771/full/teal.png", teal.url);
        assertEquals("http://127.0.0.1:8771/thumb/teal.png", teal.thumbUrl);

        // The lenient org.json parser accepts these unquoted keys. Traced case by case: 5 is
        // dropped, A is kept with no items, "x" is dropped, and C is kept with an empty thumbnail.
        // A manifest with no usable group, or with no groups key, gives null.
        groups = WallpaperParser.parse(new JSONObject(
                "{groups:[5,{name:A},{name:B,wallpapers:[\"x\",{name:C,url:u}]}]}"));
        assertEquals(2, groups.size());
        assertEquals(0, groups.get(0).items.size());
        assertEquals("C", groups.get(1).items.get(0).name);
        assertEquals("", groups.get(1).items.get(0).thumbUrl);
        assertNull(WallpaperParser.parse(new JSONObject("{groups:[1]}")));
        assertNull(WallpaperParser.parse(new JSONObject("{}")));
    }

    /**
     * Stores a true license check for the application, then runs the activity through setup():
     * create, start, post-create, resume and visible, with the set-wallpaper intent.
     */
    private static MainActivity pick() {
        LicenseChecker.setLicenseCheck(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_SET_WALLPAPER)).setup().get();
        Screens.idle(100);
        return main;
    }
}
