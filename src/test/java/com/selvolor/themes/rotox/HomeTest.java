/*
 * Robolectric tests for the home screen and for the changelog dialog shown on start. click
 * performs a click and then idles, so whatever the click posts has run before the test asserts.
 * The tests check the card colors, the icons revealed after a delay, the four link buttons, the
 * two ways into Apply, the snackbar when nothing can open a link, and that the changelog appears
 * for each theme after the stored build number is reset but not on the next start.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home and the first-run changelog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        Screens.idle(10);
    }

    @Test
    public void homeShowsCardsAndIconsAndItsButtonsOpenTheirScreens() {
        MainActivity main = Screens.startLicensed();
        int[] cards = {R.id.cardview1, R.id.cardview2, R.id.cardview3, R.id.cardview4, R.id.cardview5};
        for (int id : cards) {
            // All five cards must carry the same solid ColorDrawable background, 0xFF424242.
            assertEquals(0xFF424242, ((ColorDrawable) main.findViewById(id).getBackground()).getColor());
        }
        int[] icons = {R.id.home_icon_1, R.id.home_icon_2, R.id.home_icon_3, R.id.home_icon_4};
        // The first icon starts INVISIBLE, and all four are shown only after idling 500, so the
        // icons are revealed later rather than at start.
        assertEquals(View.INVISIBLE, main.findViewById(icons[0]).getVisibility());
        Screens.idle(500);
        for (int id : icons) {
            assertTrue(main.findViewById(id).isShown());
        }
        // links[i] pairs with buttons[i]. The expected addresses are built from the same string
        // resources the app uses, so changing those strings changes the expected links.
        String[][] links = {{"https://play.google.com/store/apps/details?id=net.nurik.roman.muzei"},
                {"https://play.google.com/store/apps/developer?id=" + main.getString(R.string.play_store_dev_name)},
                {"https://play.google.com/store/apps/details?id=" + main.getString(R.string.card4_package_name)},
                {"http://plus.google.com/" + main.getString(R.string.card5_package_name)}};
        int[] buttons = {R.id.button2, R.id.button3, R.id.button4, R.id.button5};
        for (int i = 0; i < 4; i++) {
            click(main, buttons[i]);
            assertEquals(links[i][0], shadowOf(main).getNextStartedActivity().getDataString());
        }
        // Both fab1 and description1 must open Apply under tag "launcher" with drawer row 2
        // checked. Back returns home before the next view is clicked.
        for (int id : new int[] {R.id.fab1, R.id.description1}) {
            click(main, id);
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag("launcher"));
            assertEquals("Apply", DrawerActivity.toolbar.getTitle().toString());
            assertEquals(2, DrawerActivity.drawerList.getCheckedItemPosition());
            main.onBackPressed();
        }
    }

    @Test
    public void linkWithNothingToOpenItShowsTheSnackbar() {
        MainActivity main = Screens.startLicensed();
        // With checkActivities(true), the intent from button3 finds no handler, so the app must
        // show the message instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main, R.id.button3);
        assertNotNull(Screens.findText(main.getWindow().getDecorView(), "Cannot Find Play Store to open"));
    }

    @Test
    public void changelogShowsOnTheFirstRunOfABuildOnly() {
        Application app = RuntimeEnvironment.getApplication();
        String[] assets = {"changelog_light.html", "changelog_dark.html"};
        for (int theme = 0; theme < 2; theme++) {
            // app_theme 0 and 1 select the light and the dark changelog asset, matching
            // assets[theme].
            app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putInt("app_theme", theme).commit();
            // Build Number is reset to 1 in the preferences named by theme_title before each
            // start, which the test expects to bring the changelog up.
            app.getSharedPreferences(app.getString(R.string.theme_title), Context.MODE_PRIVATE).edit()
                    .putInt("Build Number", 1).commit();
            Screens.startLicensed();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            WebView web = dialog.findViewById(R.id.webview);
            assertEquals("file:///android_asset/" + assets[theme], shadowOf(web).getLastLoadedUrl());
            GridView grid = dialog.findViewById(R.id.icon_grid);
            // The grid's adapter is set only after the dialog shows, so waitFor polls until it
            // exists. Its count must then equal icon_pack_new's length, with the progress view
            // gone.
            Screens.waitFor(() -> grid.getAdapter() != null);
            assertEquals(app.getResources().getStringArray(R.array.icon_pack_new).length, grid.getAdapter().getCount());
            assertEquals(View.GONE, dialog.findViewById(R.id.dialog_progress).getVisibility());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.idle(10);
            assertFalse(dialog.isShowing());
        }
        // A third start without resetting Build Number must show no new dialog, so the latest
        // dialog is still the same instance.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        Screens.startLicensed();
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
