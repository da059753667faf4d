/*
 * Tests the Settings screen, reached through the toolbar menu of a licensed MainActivity: its size
 * readouts, its clear buttons, the launcher-icon option and the app theme. Choices are made as
 * users make them: a tap on a list's first row opens a MaterialDialog whose list holds the
 * options. The test reads and seeds the same my_prefs preferences the app uses, so a value written
 * before the start is what the started activity sees.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.fragment.drawer.DrawerItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Seeded before a start in the theme test, and read after each choice to check what the app
     * stored.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);

    private static MainActivity openSettings(MainActivity main) {
        // Performs menu item 203 on the static toolbar, which opens the Settings screen in the
        // given activity; returning it lets a call wrap Screens.startLicensed.
        DrawerActivity.toolbar.getMenu().performIdentifierAction(203, 0);
        return main;
    }

    private static void choose(MainActivity main, int list, int option) {
        ListView rows = main.findViewById(list);
        // Each settings list has one row at position 0, and clicking it opens the choice dialog;
        // option is passed as both position and id.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ListView choices = (ListView) ((MaterialDialog) ShadowAlertDialog.getLatestAlertDialog()).getCustomView();
        choices.performItemClick(null, option, option);
        Screens.idle(10);
    }

    /**
     * Writes a zero-filled file of exactly the given size, named after that size, and creates any
     * missing folders first.
     */
    private static void place(File dir, int bytes) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "f" + bytes))) {
            out.write(new byte[bytes]);
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void sizesMatchTheFoldersAndClearEmptiesThem() throws Exception {
        MainActivity main = Screens.startLicensed();
        File root = new File(Environment.getExternalStorageDirectory(), "ExampleDev/Rotox");
        place(app.getCacheDir(), 1000);
        place(new File(root, "cache"), 2500);
        place(new File(root, "Wallpapers"), 1200);
        place(new File(root, "IconRequest"), 3000);
        openSettings(main);
        assertEquals("Settings", DrawerActivity.toolbar.getTitle().toString());
        // The expected readouts follow from the files: 1000 + 2500 = 3500 bytes is 3.5 kB of
        // cache, and 1200 + 3000 = 4200 bytes is 4.2 kB in the app folder; String.format uses the
        // default locale's decimal separator, which the screen's text must match.
        assertEquals("Current Cache Size " + String.format("%.1f kB", 3.5), text(main, R.id.cachetext));
        String dir = "Current Dir Size " + String.format("%.1f kB", 4.2);
        assertEquals(dir, text(main, R.id.appdirectorytext));

        // Clearing the cache drops its readout to 0 B but must leave the folder size untouched;
        // each clear shows its own message somewhere in the view tree.
        main.findViewById(R.id.cachebutton).performClick();
        assertEquals("Current Cache Size 0 B", text(main, R.id.cachetext));
        assertEquals(dir, text(main, R.id.appdirectorytext));
        assertNotNull(Screens.findText(main.getWindow().getDecorView(), "Cache Cleared Successfully"));
        main.findViewById(R.id.appdirectorybutton).performClick();
        assertEquals("Current Dir Size 0 B", text(main, R.id.appdirectorytext));
        assertNotNull(Screens.findText(main.getWindow().getDecorView(), "Temp Cleared Successfully"));
    }

    @Test
    public void removeAppHidesOrShowsTheLauncherIcon() {
        MainActivity main = openSettings(Screens.startLicensed());
        ComponentName launcher = new ComponentName(main, LauncherActivity.class);
        int[] states = {PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.COMPONENT_ENABLED_STATE_ENABLED};
        // Option 0 disables LauncherActivity and option 1 enables it again, and each choice is
        // stored as remove_app.
        for (int option = 0; option < 2; option++) {
            choose(main, R.id.listview_remove, option);
            assertEquals(states[option], main.getPackageManager().getComponentEnabledSetting(launcher));
            assertEquals(option, prefs.getInt("remove_app", -1));
        }
    }

    @Test
    public void choosingDarkRestartsInTheDarkThemeWithDarkDrawerIcons() {
        // Seeding theme 0 before the start fixes the light theme, whose card background is checked
        // next.
        prefs.edit().putInt("app_theme", 0).commit();
        MainActivity main = Screens.startLicensed();
        assertEquals(R.style.AppTheme, (int) shadowOf(main).callGetThemeResId());
        assertEquals(0xFFFAFAFA, ((ColorDrawable) main.findViewById(R.id.cardview1).getBackground()).getColor());
        openSettings(main);
        // Choosing option 1 stores theme 1, finishes this activity and restarts MainActivity,
        // which then takes AppThemeDark and the darker card colour.
        choose(main, R.id.listview_theme_app, 1);
        assertEquals(1, prefs.getInt("app_theme", -1));
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity dark = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(R.style.AppThemeDark, (int) shadowOf(dark).callGetThemeResId());
        assertEquals(0xFF424242, ((ColorDrawable) dark.findViewById(R.id.cardview1).getBackground()).getColor());
        DrawerItem home = (DrawerItem) DrawerActivity.drawerList.getAdapter().getItem(1);
        // The drawer's home entry at position 1 must use the dark icon, which the test looks up by
        // its resource name.
        assertEquals(app.getResources().getIdentifier("app_ic_slide_home_dark", "drawable", app.getPackageName()), home.iconRes);
    }
}
