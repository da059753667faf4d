/*
 * Robolectric tests that drive the navigation drawer and the toolbar menu through the static
 * fields DrawerActivity exposes: drawerList, drawerLayout and toolbar. tap opens the drawer,
 * clicks a row the way the list would, lets Screens.idle run the queued work, and then expects the
 * drawer to be closed. check then asserts what a shown screen must leave behind: its fragment tag,
 * the toolbar title and the checked drawer row. The tests walk every entry and back navigation,
 * the drawer frame's inset callback, activity recreation, and the store links both with and
 * without an activity to handle them.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import com.selvolor.themes.rotox.core.wallpaper.WallpaperCache;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperGroup;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.util.LicenseChecker;
import com.selvolor.themes.rotox.util.ScrimInsetsFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The navigation drawer and options menu. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The drawer is opened first so the click happens while it is open, as a user's would. Rows
     * with their own click listener are clicked directly, and the rest go through performItemClick
     * with the adapter's id, so both kinds of row work. The final assertion fails if choosing the
     * row leaves the drawer open.
     */
    private static void tap(int position) {
        ListView list = DrawerActivity.drawerList;
        DrawerActivity.drawerLayout.openDrawer(Gravity.LEFT);
        // A null convertView makes the adapter build a fresh row view for this position instead of
        // reusing one.
        View row = list.getAdapter().getView(position, null, list);
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            list.performItemClick(row, position, list.getAdapter().getItemId(position));
        }
        Screens.idle(2100);
        assertFalse(DrawerActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    /**
     * The tag doubles as the assertion message, so a failure names the missing fragment. A row of
     * ListView.INVALID_POSITION means that no drawer row may be checked.
     */
    private static void check(MainActivity main, String tag, String title, int row) {
        assertNotNull(tag, main.getSupportFragmentManager().findFragmentByTag(tag));
        assertEquals(title, DrawerActivity.toolbar.getTitle().toString());
        assertEquals(row, DrawerActivity.drawerList.getCheckedItemPosition());
    }

    @Test
    public void everyEntryShowsItsScreenAndBackGoesHome() {
        // A single group named "all" is seeded before start so the wallpaper screen has a group to
        // show.
        WallpaperCache.groups = new ArrayList<>(List.of(new WallpaperGroup("all")));
        MainActivity main = Screens.startLicensed();
        // Back with the drawer open must only close the drawer; the activity must not start
        // finishing.
        DrawerActivity.drawerLayout.openDrawer(Gravity.LEFT);
        main.onBackPressed();
        assertFalse(DrawerActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertFalse(main.isFinishing());
        // Each entry is {drawer row, fragment tag, toolbar title}. Help at row 6 expects an empty
        // title, and home is tapped last. After each entry, back must return to home with row 1
        // checked.
        String[][] screens = {{"2", "launcher", "Apply"}, {"3", "wallpaper", "Wallpaper"},
                {"4", "IconsFrag", "Icons"}, {"5", "iconrequest", "Request Icons"}, {"6", "help", ""},
                {"8", "contact", "Contact"}, {"1", "home", "Home"}};
        for (String[] s : screens) {
            int row = Integer.parseInt(s[0]);
            tap(row);
            check(main, s[1], s[2], row);
            main.onBackPressed();
            check(main, "home", "Home", 1);
        }
        // Each entry is {menu item id, fragment tag, title}. performIdentifierAction returns true
        // only if the id was handled, and these screens leave no drawer row checked.
        String[][] menu = {{"202", "about", "About"}, {"203", "settings", "Settings"}};
        for (String[] s : menu) {
            assertTrue(DrawerActivity.toolbar.getMenu().performIdentifierAction(Integer.parseInt(s[0]), 0));
            check(main, s[1], s[2], ListView.INVALID_POSITION);
            main.onBackPressed();
            check(main, "home", "Home", 1);
        }
        // Back from home, with nothing left to return to, finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The drawer's frame tells its callback of the window insets it receives. */
    @Test
    public void drawerFrameTellsItsCallbackOfTheInsets() {
        ScrimInsetsFrameLayout frame = Screens.startLicensed().findViewById(R.id.left_drawer);
        // A one-element array lets the lambda store the Rect it receives, since a captured local
        // must be effectively final.
        Rect[] told = new Rect[1];
        frame.setOnInsetsCallback(insets -> told[0] = insets);
        // Insets.of takes left, top, right, bottom, so the callback must get a Rect with the same
        // four values in the same order.
        frame.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build());
        assertEquals(new Rect(0, 24, 0, 48), told[0]);
    }

    /** A recreation (rotation) shows the same screen; a retained one is the same instance. */
    @Test
    public void recreationBringsTheScreenBack() {
        WallpaperCache.groups = new ArrayList<>(List.of(new WallpaperGroup("all")));
        // Setting the license check and using Screens.start keeps the ActivityController, which
        // recreate needs.
        LicenseChecker.setLicenseCheck(RuntimeEnvironment.getApplication(), true);
        ActivityController<MainActivity> controller = Screens.start();
        controller.recreate();
        Screens.idle(100);
        check(controller.get(), "home", "Home", 1);
        tap(8);
        controller.recreate();
        Screens.idle(100);
        MainActivity main = controller.get();
        // Being attached to the window shows the contact view is really displayed after
        // recreation, not just registered.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("contact").mView.isAttachedToWindow());
        assertEquals("Contact", DrawerActivity.toolbar.getTitle().toString());
        tap(3);
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("wallpaper");
        controller.recreate();
        Screens.idle(100);
        assertSame(list, controller.get().getSupportFragmentManager().findFragmentByTag("wallpaper"));
        assertEquals("Wallpaper", DrawerActivity.toolbar.getTitle().toString());
        // Exactly one child in content_frame means recreation did not stack a second copy of the
        // screen's view.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.content_frame)).getChildCount());
        assertNotNull(controller.get().findViewById(R.id.recycler_view));
    }

    @Test
    public void linksOpenTheStoreOrTellThereIsNone() {
        MainActivity main = Screens.startLicensed();
        // Row 9 must start a view intent for the app's own store page, and row 10 the developer
        // page built from play_store_dev_name.
        tap(9);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.selvolor.themes.rotox", rate.getDataString());
        tap(10);
        assertEquals("https://play.google.com/store/apps/developer?id=" + main.getString(R.string.play_store_dev_name),
                shadowOf(main).getNextStartedActivity().getDataString());
        // Opening a link leaves the current screen and checked row unchanged.
        check(main, "home", "Home", 1);
        // With checkActivities(true), starting an intent that no installed activity resolves
        // fails, so the next tap must show the message instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(9);
        assertNotNull(Screens.findText(main.getWindow().getDecorView(), "Cannot Find Play Store to open"));
        check(main, "home", "Home", 1);
    }
}
