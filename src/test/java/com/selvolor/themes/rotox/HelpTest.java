/*
 * Robolectric tests for the help screen, opened at drawer position 6, where a spinner in the
 * toolbar replaces the title. choose selects a spinner position, idles, and then checks that the
 * title, the help text, the icon text and the large icon all come from that same index of four
 * parallel resource arrays. One test installs a launcher package and checks that the FAB starts
 * that launcher's apply action, while for a launcher that is not installed it opens a store page.
 * The other checks that leaving help hides the spinner again.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help screen: the toolbar spinner picks a launcher, its help shows, the FAB opens it. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * One position indexes launchers, launchersDetails_help, launchersDetails_help_icons and
     * launchersIcons_help_large, so these arrays must keep the same order and length.
     */
    private static void choose(MainActivity main, Spinner spinner, int position) {
        spinner.setSelection(position);
        Screens.idle(1100);
        String[] names = main.getResources().getStringArray(R.array.launchers);
        assertEquals(names[position], text(main, R.id.help_title));
        assertEquals(main.getResources().getStringArray(R.array.launchersDetails_help)[position], text(main, R.id.help_content));
        assertEquals(main.getResources().getStringArray(R.array.launchersDetails_help_icons)[position], text(main, R.id.help_content_icon));
        int icon = main.getResources().obtainTypedArray(R.array.launchersIcons_help_large).getResourceId(position, 0);
        // getCreatedFromResId compares the resource id the drawable was loaded from, not its
        // pixels.
        assertEquals(icon, shadowOf(((ImageView) main.findViewById(R.id.help_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void spinnerChoiceShowsHelpAndFabOpensTheChosenLauncher() {
        // A PackageInfo with only a package name is enough for the shadow package manager to
        // report the package as installed.
        PackageInfo nova = new PackageInfo();
        nova.packageName = "com.teslacoilsw.launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(nova);
        MainActivity main = Screens.startLicensed();
        // A null view and id 0 still select position 6, because the drawer's item click works from
        // the position.
        DrawerActivity.drawerList.performItemClick(null, 6, 0);
        Screens.idle(10);
        Spinner spinner = main.findViewById(R.id.spinner_nav);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals("", DrawerActivity.toolbar.getTitle().toString());
        // The spinner must hold 19 entries, and each drop-down row's txtTitle must match launchers
        // at the same index.
        assertEquals(19, spinner.getCount());
        for (int i = 0; i < 19; i++) {
            View row = spinner.getAdapter().getDropDownView(i, null, spinner);
            assertEquals(main.getResources().getStringArray(R.array.launchers)[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        }

        // Position 13 is the entry whose package was installed above, so the FAB must send that
        // launcher's apply-icon-theme action.
        choose(main, spinner, 13);
        main.findViewById(R.id.fab1).performClick();
        Intent apply = shadowOf(main).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", apply.getAction());

        // The launcher at position 1 is not installed, so the FAB falls back to starting its store
        // page.
        choose(main, spinner, 1);
        main.findViewById(R.id.fab1).performClick();
        assertEquals("market://details?id=org.adw.launcher", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void leavingHelpHidesSpinnerAndGivesTitleBack() {
        MainActivity main = Screens.startLicensed();
        DrawerActivity.drawerList.performItemClick(null, 6, 0);
        Screens.idle(10);
        // Drawer position 8 is Contact, which must hide the spinner and show its title in the
        // toolbar again.
        DrawerActivity.drawerList.performItemClick(null, 8, 0);
        Screens.idle(10);
        assertEquals(View.GONE, main.findViewById(R.id.spinner_nav).getVisibility());
        assertNotNull(Screens.findText(DrawerActivity.toolbar, "Contact"));
    }
}
