/*
 * Robolectric tests for the icon request screen, run against the stub upload server that
 * WithStubServer provides. Before each test, three launcher activities are installed with
 * solid-colored icons. The list is expected to show only Maps and Notes, so Calculator counts as
 * already themed. openRequest opens the screen by drawer id 105 and maps its rows by title, and
 * send uses the menu and waits for the request dialog. The main test unchecks Maps and then checks
 * that the zip archive, the uploaded fields and the mail intent all carry Notes only.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolor.themes.rotox.fragment.IconRequestFragment;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.fragment.drawer.DrawerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** Icon request: three launcher apps, one of them in the appfilter. */
@RunWith(RobolectricTestRunner.class)
public class IconRequestTest extends WithStubServer {
    /**
     * Shadow of the application's package manager, set by installApps before each test and used by
     * install.
     */
    private ShadowPackageManager pm;

    @Before
    public void installApps() {
        pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // ACTION_MAIN with CATEGORY_LAUNCHER is the filter a home screen uses to list launchable
        // activities.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        install("com.android.calculator2", "com.android.calculator2.Calculator", "Calculator", Color.GRAY, launcher);
        install("org.alpha.notes", "org.alpha.notes.Main", "Notes", Color.RED, launcher);
        install("org.beta.maps", "org.beta.maps.Start", "Maps", Color.BLUE, launcher);
    }

    /**
     * Each app gets a package with its label, one activity registered with the given filter, and
     * an 8×8 icon filled with one color. That lets the exported PNG be identified later by a
     * single pixel.
     */
    private void install(String pkg, String cls, String label, int color, IntentFilter filter) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName component = new ComponentName(pkg, cls);
        pm.addActivityIfNotPresent(component);
        pm.addIntentFilterForActivity(component, filter);
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        icon.eraseColor(color);
        pm.setApplicationIcon(pkg, new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), icon));
    }

    /** Opens Request Icons in the drawer, returns its card rows by title. */
    private static Map<String, ViewGroup> openRequest(MainActivity main) {
        ListView drawer = DrawerActivity.drawerList;
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            Object item = drawer.getAdapter().getItem(i);
            // The entry is found by DrawerItem id 105 rather than by position, so it still works
            // if the drawer's rows move.
            if (item instanceof DrawerItem && ((DrawerItem) item).id == 105) {
                shadowOf(drawer).performItemClick(i);
            }
        }
        Screens.idle(500);
        ListView list = main.findViewById(R.id.icon_request_card_listview);
        // TreeMap keeps the titles sorted, so keySet prints alphabetically, as "[Maps, Notes]",
        // whatever order the list uses.
        Map<String, ViewGroup> rows = new TreeMap<>();
        // Only rows the ListView has laid out as children are collected.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.icon_request_main_inner_title)).getText().toString(), row);
        }
        return rows;
    }

    /** Sends from the menu and returns the request dialog once the request is ready. */
    private static AlertDialog send(MainActivity main) {
        // Sending must show a ProgressDialog, which must close by the time the fragment tagged
        // DIALOG_ICON is added.
        shadowOf(main).clickMenuItem(R.id.menu_send);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DIALOG_ICON") != null);
        assertFalse(progress.isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static CheckBox box(ViewGroup row) {
        // The checkbox is taken to be the row's third child, with the icon as its first.
        return (CheckBox) row.getChildAt(2);
    }

    @Test
    public void listsTheUnthemedAppsAndSendsOnlyTheCheckedOne() throws Exception {
        // The mail app handles ACTION_SEND for application/zip but has no launcher filter, so it
        // must stay out of the request list yet receive the chooser.
        IntentFilter mail = new IntentFilter(Intent.ACTION_SEND, "application/zip");
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        install("org.gamma.mail", "org.gamma.mail.Compose", "Mail", Color.GREEN, mail);
        MainActivity main = Screens.startLicensed();
        Map<String, ViewGroup> rows = openRequest(main);
        assertEquals("[Maps, Notes]", rows.keySet().toString());
        for (ViewGroup row : rows.values()) {
            assertTrue(box(row).isChecked());
            assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
        }
        ViewGroup maps = rows.get("Maps");
        // Each click on the row toggles its checkbox, so three clicks leave Maps unchecked.
        maps.performClick();
        assertFalse(box(maps).isChecked());
        maps.performClick();
        assertTrue(box(maps).isChecked());
        maps.performClick();
        assertFalse(box(maps).isChecked());

        AlertDialog ready = send(main);
        // The archive is named from Build.DEVICE and Build.VERSION.RELEASE joined by "-", plus
        // ".zip", inside iconRequestFolder.
        File zip = new File(IconRequestFragment.iconRequestFolder, Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        try (ZipFile zf = new ZipFile(zip)) {
            List<String> names = new ArrayList<>();
            zf.stream().forEach(e -> names.add(e.getName()));
            // Sorting gives a stable order. Only appfilter.xml and the Notes icon may be present,
            // and the icon name comes from the component: org.alpha.notes.Main becomes
            // org_alpha_notes_main.
            names.sort(null);
            assertEquals("[files/appfilter.xml, files/org_alpha_notes_main.png]", names.toString());
            String filter = new String(zf.getInputStream(zf.getEntry("files/appfilter.xml")).readAllBytes(), "UTF-8");
            assertTrue(filter.contains("<item component=\"ComponentInfo{org.alpha.notes/org.alpha.notes.Main}\" drawable=\"org_alpha_notes_main\"/>"));
            // Splitting at "<item" yields one more piece than there are items, so 2 pieces means
            // exactly one entry.
            assertEquals(1, filter.split("<item").length - 1);
            ZipEntry png = zf.getEntry("files/org_alpha_notes_main.png");
            // The center pixel (4, 4) of the exported icon must be red, the color Notes was
            // installed with.
            assertEquals(Color.RED, BitmapFactory.decodeStream(zf.getInputStream(png)).getPixel(4, 4));
        }
        // Each upload maps a field name to a list of values, with one value per app at the same
        // index, so Notes' index in "name" selects its values in every other field.
        Map<String, List<String>> last = server.uploads().get(server.uploads().size() - 1);
        int notes = last.get("name").indexOf("Notes");
        assertEquals("org.alpha.notes", last.get("activity").get(notes));
        assertEquals("org.alpha.notes.Main", last.get("class").get(notes));
        assertEquals(Build.DEVICE, last.get("device").get(notes));
        assertEquals(Build.VERSION.RELEASE, last.get("version").get(notes));
        assertEquals("Rotox", last.get("theme").get(notes));

        // The positive button must start a chooser that wraps ACTION_SEND with the zip as its
        // stream, the app_email address, and text naming Notes with its component but neither Maps
        // nor Calculator.
        ready.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(10);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mailIntent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mailIntent.getAction());
        assertEquals(Uri.fromFile(zip), mailIntent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertArrayEquals(new String[] {main.getString(R.string.app_email)}, mailIntent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mailIntent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Notes (org.alpha.notes/org.alpha.notes.Main)"));
        assertFalse(text.contains("Maps") || text.contains("Calculator"));
        assertFalse(ready.isShowing());
    }

    @Test
    public void withoutMailAppTheSnackbarTellsSo() {
        MainActivity main = Screens.startLicensed();
        openRequest(main);
        // With checkActivities(true) and no mail app installed, sending can start nothing, so the
        // message must show instead.
        shadowOf(main.getApplication()).checkActivities(true);
        send(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(10);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(Screens.findText(main.findViewById(android.R.id.content), "There are no email clients installed."));
    }

    /** A plain file, such as an earlier archive, is deleted as it is. */
    @Test
    public void deleteRecursiveDeletesAPlainFile() throws Exception {
        File zip = File.createTempFile("request", ".zip");
        assertTrue(IconRequestFragment.deleteRecursive(zip));
        assertFalse(zip.exists());
    }
}
