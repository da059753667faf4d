/*
 * Robolectric tests of the launcher list screen. Setup installs two launcher packages in the
 * shadow package manager, so the list has both installed and missing cases. open() starts a
 * licensed MainActivity and reaches the list either through the drawer or through the home
 * screen's button. It then keeps the list's adapter and the launchers string array. row() finds a
 * card by launcher name, so tests follow the array's order instead of fixed indexes.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.selvolor.themes.rotox.fragment.ApplyFragment;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Apply screen: launcher cards, installed states and what a tap sends. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    private MainActivity main;
    private ListAdapter rows;
    private String[] names;

    @Before
    public void installTwo() {
        // These two are the only packages the tests treat as installed; every other entry must
        // show the not-installed text and take the store or dialog path.
        for (String pkg : new String[] {"com.teslacoilsw.launcher", "com.gtp.nextlauncher"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    private void open(boolean fromDrawer) {
        main = Screens.startLicensed();
        if (fromDrawer) {
            // Drawer item 2 is the apply screen; both ways in must leave a fragment tagged
            // "launcher".
            DrawerActivity.drawerList.performItemClick(null, 2, 0);
        } else {
            main.findViewById(R.id.fab1).performClick();
        }
        Screens.idle(10);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("launcher") instanceof ApplyFragment);
        rows = ((android.widget.GridView) main.findViewById(R.id.recycler_view)).getAdapter();
        names = main.getResources().getStringArray(R.array.launchers);
    }

    private View row(String name) {
        // Builds a fresh card for that position, whichever cards the grid happens to have laid
        // out.
        return rows.getView(java.util.Arrays.asList(names).indexOf(name), null, main.findViewById(R.id.recycler_view));
    }

    @Test
    public void drawerListsAllLaunchersWithInstalledStates() {
        open(true);
        assertEquals("Apply", DrawerActivity.toolbar.getTitle().toString());
        // 19 entries; the loop checks each card's title, status text and status colour in array
        // order.
        assertEquals(19, rows.getCount());
        // The first child the grid actually laid out must match names[0], so the grid itself draws
        // in resource order.
        assertEquals(names[0], ((TextView) ((ViewGroup) main.findViewById(R.id.recycler_view)).getChildAt(0)
                .findViewById(R.id.launcher_title)).getText().toString());
        for (int i = 0; i < 19; i++) {
            View card = rows.getView(i, null, main.findViewById(R.id.recycler_view));
            assertEquals(names[i], ((TextView) card.findViewById(R.id.launcher_title)).getText().toString());
            // Only the two packages installed in setup may read as installed.
            boolean installed = names[i].equals("Nova") || names[i].equals("Next");
            TextView status = card.findViewById(R.id.launcher_installed);
            assertEquals(installed ? "Installed" : "Not Installed", status.getText().toString());
            assertEquals(main.getResources().getColor(installed ? R.color.applycards_installed : R.color.applycards_notinstalled),
                    status.getCurrentTextColor());
        }
        View smart = row("Smart");
        // The header's background colour must be that launcher's own colour resource.
        assertEquals(main.getResources().getColor(R.color.Smart),
                ((ColorDrawable) smart.findViewById(R.id.card_header).getBackground()).getColor());
    }

    @Test
    public void homeFabOpensListWhereTapsApplyOrOfferTheStore() {
        open(false);
        row("Nova").performClick();
        // An installed launcher without a broadcast: the apply intent is the next activity
        // started.
        Intent nova = shadowOf(main).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
        assertEquals(main.getPackageName(), nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        row("Next").performClick();
        // The second installed package opens its home screen, and the broadcast sent before it
        // must carry this pack's name.
        assertEquals("com.gtp.nextlauncher", shadowOf(main).getNextStartedActivity().getPackage());
        Intent theme = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(main.getPackageName(), theme.getStringExtra("pkgname"));

        row("ADW").performClick();
        // A missing package with no dialog goes straight to its store link.
        assertEquals("market://details?id=org.adw.launcher", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void missingGoAndInspireAskFirst() {
        open(true);
        row("GO").performClick();
        AlertDialog go = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(go.isShowing());
        assertEquals("GO", shadowOf(go).getTitle().toString());
        // The dialog path starts nothing until a button is pressed.
        assertNull(shadowOf(main).getNextStartedActivity());
        go.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(10);
        // The positive button must end at the store page over https.
        assertEquals("https://play.google.com/store/apps/details?id=com.gau.go.launcherex",
                shadowOf(main).getNextStartedActivity().getDataString());

        row("Inspire").performClick();
        AlertDialog inspire = ShadowAlertDialog.getLatestAlertDialog();
        // A second tap builds a new dialog instead of reusing the first; its negative button
        // closes it and starts nothing.
        assertNotSame(go, inspire);
        inspire.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle(10);
        assertFalse(inspire.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
