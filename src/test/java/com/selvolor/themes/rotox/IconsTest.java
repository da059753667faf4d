/*
 * Robolectric tests for the icon browser: its six section tabs, the icon dialog, pick mode for
 * launchers, and search suggestions. The state they share is static: IconManager.loadTask,
 * IconsLoadedFlag.flag, IconBase.SECTION_1 and IconPickFlag.active. loaded turns pick mode off and
 * waits for the current load task to finish, while unload swaps in a fresh, unexecuted task so a
 * test decides when the icons become available. Pick mode is entered by starting MainActivity with
 * the PICK action, and assertReturned checks the result the activity sets before it finishes.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolor.themes.rotox.core.icon.IconBase;
import com.selvolor.themes.rotox.core.icon.IconLoadTask;
import com.selvolor.themes.rotox.core.icon.IconManager;
import com.selvolor.themes.rotox.dialog.ChangelogDialog;
import com.selvolor.themes.rotox.fragment.IconsFragment;
import com.selvolor.themes.rotox.fragment.LoadingFragment;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.fragment.icons.IconsLoadedFlag;
import com.selvolor.themes.rotox.fragment.icons.IconPickFlag;
import com.selvolor.themes.rotox.util.LicenseChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Icons: sections, names, picking, search. */
@RunWith(RobolectricTestRunner.class)
public class IconsTest {
    /**
     * Intent action that starts MainActivity in pick mode, where tapping an icon returns it
     * instead of showing it.
     */
    private static final String PICK = "org.adw.launcher.icons.ACTION_PICK_ICON";

    /**
     * Every test starts with pick mode off and with the load task finished, so the icons are
     * loaded unless the test calls unload.
     */
    @Before
    public void loaded() {
        IconPickFlag.active = false;
        Screens.waitFor(() -> IconManager.loadTask.getStatus() == AsyncTask.Status.FINISHED);
    }

    @Test
    public void drawerShowsLoadingThenSixSectionsWithTheirIcons() {
        MainActivity main = Screens.startLicensed();
        // The fresh task is executed right away, so the icons entry at drawer position 4 first
        // shows LoadingFragment.
        unload().execute();
        DrawerActivity.drawerList.performItemClick(null, 4, 0);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("LoadingFragment") instanceof LoadingFragment);
        // After idling 1900 the icons fragment must still be absent, and after 200 more it must be
        // present, so the swap from loading falls between those two points.
        Screens.idle(1900);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("IconsFrag"));
        Screens.idle(200);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("IconsFrag") instanceof IconsFragment);
        LinearLayout tabs = main.findViewById(R.id.icon_tabs);
        assertEquals(6, tabs.getChildCount());
        Resources res = main.getResources();
        int[] arrays = {R.array.icon_section1_drawables, R.array.icon_section2_drawables,
                R.array.icon_section3_drawables, R.array.icon_section4_drawables,
                R.array.icon_section5_drawables, R.array.icon_section6_drawables};
        int[] titles = {R.string.icon_section1, R.string.icon_section2, R.string.icon_section3,
                R.string.icon_section4, R.string.icon_section5, R.string.icon_section6};
        // Tab 0 is already selected, so only later tabs are clicked. Each must title itself from
        // icon_section1 to icon_section6 and fill the grid from the matching drawables array.
        for (int i = 0; i < 6; i++) {
            if (i > 0) {
                tabs.getChildAt(i).performClick();
            }
            Screens.waitFor(() -> grid(main) != null && grid(main).getChildCount() > 0);
            assertEquals(res.getString(titles[i]),
                    ((TextView) tabs.getChildAt(i)).getText().toString());
            String[] names = res.getStringArray(arrays[i]);
            assertEquals(names.length, grid(main).getChildCount());
            // Adapter item 0 is the drawable resource id resolved from the first name in that
            // section's array.
            assertEquals(res.getIdentifier(names[0], "drawable", main.getPackageName()),
                    grid(main).getAdapter().getItem(0));
        }
    }

    @Test
    public void tapShowsTheIconsNameOrNoNameSnackbar() {
        MainActivity main = Screens.startLicensed();
        DrawerActivity.drawerList.performItemClick(null, 4, 0);
        // The icons loaded before the test, so the drawer goes straight to the grid without
        // LoadingFragment.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("LoadingFragment"));
        Screens.waitFor(() -> grid(main) != null && grid(main).getChildCount() == 3);
        // Cell 0 must open the dialog named "Weather", while cell 2 has no name and must show a
        // snackbar without finishing the activity.
        tap(main, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Weather", ((TextView) dialog.findViewById(R.id.icon_name)).getText().toString());
        dialog.dismiss();
        tap(main, 2);
        assertNotNull(Screens.findText(main.getWindow().getDecorView(), "No name for this icon!"));
        assertFalse(main.isFinishing());
    }

    /** The icon dialog made again from its arguments, as after a recreation, shows the same icon. */
    @Test
    public void iconDialogMadeAgainFromItsArgumentsShowsTheSameIcon() {
        MainActivity main = Screens.startLicensed();
        DrawerActivity.drawerList.performItemClick(null, 4, 0);
        Screens.waitFor(() -> grid(main) != null && grid(main).getChildCount() == 3);
        tap(main, 0);
        // Building a new ChangelogDialog from the arguments of the one tagged "Dialog" stands in
        // for the framework restoring it. Its iconRes must match grid item 0.
        ChangelogDialog again = new ChangelogDialog();
        again.setArguments(main.getSupportFragmentManager().findFragmentByTag("Dialog").mArguments);
        again.show(main.getSupportFragmentManager(), "Dialog");
        assertEquals("Weather", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.icon_name)).getText().toString());
        assertEquals(grid(main).getAdapter().getItem(0), again.iconRes);
    }

    @Test
    public void pickBeforeLoadingShowsIconsOnceLoadedAndReturnsTheTappedOne() {
        IconLoadTask load = unload();
        LicenseChecker.setLicenseCheck(RuntimeEnvironment.getApplication(), true);
        // Pick mode is started before the new task runs, so there is no grid yet, only the
        // icons_loading text, until load.execute.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(PICK)).setup().get();
        Screens.idle(500);
        assertNull(grid(main));
        assertNotNull(Screens.findText(main.getWindow().getDecorView(), main.getString(R.string.icons_loading)));
        load.execute();
        Screens.waitFor(() -> grid(main) != null && grid(main).getChildCount() == 3);
        // Cell 1 in pick mode must return icon_notes.
        tap(main, 1);
        assertReturned(main, "icon_notes");
    }

    @Test
    public void searchSuggestionShowsTheIconOrReturnsItWhenPicking() {
        LicenseChecker.setLicenseCheck(RuntimeEnvironment.getApplication(), true);
        // The suggestion provider is queried with "calc" as the selection argument and must return
        // exactly one row.
        Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://com.selvolor.themes.rotox.icons/search_suggest_query"),
                null, " ?", new String[]{"calc"}, null);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        // The row's suggest_intent_data becomes the data of a VIEW intent, as a chosen suggestion
        // delivers it.
        Intent view = new Intent(Intent.ACTION_VIEW,
                Uri.parse(row.getString(row.getColumnIndexOrThrow("suggest_intent_data"))));
        row.close();
        // Outside pick mode, the VIEW intent opens the icon dialog for Calculator.
        Robolectric.buildActivity(MainActivity.class, view).setup();
        Screens.idle(10);
        assertEquals("Calculator", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.icon_name)).getText().toString());

        // In pick mode, the same intent delivered through newIntent must return the icon instead
        // of showing it.
        ActivityController<MainActivity> pick = Robolectric.buildActivity(MainActivity.class, new Intent(PICK)).setup();
        pick.newIntent(view);
        assertReturned(pick.get(), "icon_calculator");
    }

    /** Makes the icons unloaded, as at a first start; the returned task loads them. */
    private static IconLoadTask unload() {
        // Clearing the flag and SECTION_1 and installing a new task given the application context
        // makes the icons look unloaded. The task is not executed here.
        IconsLoadedFlag.flag = false;
        IconBase.SECTION_1.clear();
        IconManager.loadTask = new IconLoadTask();
        IconManager.loadTask.context = RuntimeEnvironment.getApplication();
        return IconManager.loadTask;
    }

    private static GridView grid(Activity main) {
        return main.findViewById(R.id.icons_grid);
    }

    private static void tap(Activity main, int cell) {
        // The tap goes to the cell's overlay view, and idling lets the dialog or the result
        // appear.
        grid(main).getChildAt(cell).findViewById(R.id.overlay).performClick();
        Screens.idle(10);
    }

    private static void assertReturned(Activity main, String drawable) {
        // A pick must set RESULT_OK with a Bitmap under "icon" and a ShortcutIconResource named
        // package:drawable/name, finish the activity, and turn pick mode off.
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        Intent result = shadowOf(main).getResultIntent();
        assertTrue(result.getParcelableExtra("icon") instanceof Bitmap);
        Intent.ShortcutIconResource icon = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals("com.selvolor.themes.rotox:drawable/" + drawable, icon.resourceName);
        assertTrue(main.isFinishing());
        assertFalse(IconPickFlag.active);
    }
}
