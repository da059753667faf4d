package com.selvolor.themes.rotox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import com.selvolor.themes.rotox.core.wallpaper.WallpaperCache;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperGroup;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The navigation drawer and options menu (issue 5). */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private static void tap(int position) {
        ListView list = DrawerActivity.drawerList;
        DrawerActivity.drawerLayout.openDrawer(Gravity.LEFT);
        View row = list.getAdapter().getView(position, null, list);
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            list.performItemClick(row, position, list.getAdapter().getItemId(position));
        }
        Screens.idle(2100);
        assertFalse(DrawerActivity.drawerLayout.d(Gravity.LEFT));
    }

    private static void check(MainActivity main, String tag, String title, int row) {
        assertNotNull(tag, main.getSupportFragmentManager().a(tag));
        assertEquals(title, DrawerActivity.toolbar.getTitle().toString());
        assertEquals(row, DrawerActivity.drawerList.getCheckedItemPosition());
    }

    @Test
    public void everyEntryShowsItsScreenAndBackGoesHome() {
        WallpaperCache.groups = new ArrayList<>(List.of(new WallpaperGroup("all")));
        MainActivity main = Screens.startLicensed();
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
        String[][] menu = {{"202", "about", "About"}, {"203", "settings", "Settings"}};
        for (String[] s : menu) {
            assertTrue(DrawerActivity.toolbar.getMenu().performIdentifierAction(Integer.parseInt(s[0]), 0));
            check(main, s[1], s[2], ListView.INVALID_POSITION);
            main.onBackPressed();
            check(main, "home", "Home", 1);
        }
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void linksOpenTheStoreOrTellThereIsNone() {
        MainActivity main = Screens.startLicensed();
        tap(9);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.selvolor.themes.rotox", rate.getDataString());
        tap(10);
        assertEquals("https://play.google.com/store/apps/developer?id=" + main.getString(R.string.play_store_dev_name),
                shadowOf(main).getNextStartedActivity().getDataString());
        check(main, "home", "Home", 1);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(9);
        assertNotNull(Screens.findText(main.getWindow().getDecorView(), "Cannot Find Play Store to open"));
        check(main, "home", "Home", 1);
    }
}
