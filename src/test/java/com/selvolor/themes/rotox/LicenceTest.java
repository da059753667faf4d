/*
 * Drives the app's start through its licence check, from LauncherActivity via Screens into
 * MainActivity, and checks each way out of the check's dialogs. Without a recorded licence the
 * start shows a refusal dialog. Buy, Quit and cancel each close MainActivity, and Buy first sends
 * the user to the app's store page. The allowed answer restarts MainActivity on the home screen
 * instead. DrawerActivity's toolbar and drawer list are static, so their checks read whichever
 * activity last set them up.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.selvolor.themes.rotox.fragment.HomeFragment;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.util.LicenseChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Start and the licence check. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

    /**
     * A fresh start has no licence recorded, so the refusal dialog must be the latest one shown
     * and LicenseChecker must still report false for this context.
     */
    @Test
    public void freshStartIsRefusedAndBuyOpensTheStore() {
        MainActivity main = Screens.start().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Buy", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(LicenseChecker.getLicenseCheck(main));

        // The click's work is posted to the main looper; idling 10 ms runs it before the started
        // intent and the finishing state are read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(10);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The view intent targets the store's details page for this app's own package, and the
        // refusing activity closes once it has been sent.
        assertEquals("http://market.android.com/details?id=com.selvolor.themes.rotox", store.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void quitAndCancelClose() {
        MainActivity main = Screens.start().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle(10);
        assertTrue(main.isFinishing());

        // A second start gives a new activity and dialog, so cancelling (as the back key would) is
        // checked apart from the Quit button.
        MainActivity again = Screens.start().get();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        Screens.idle(10);
        assertTrue(again.isFinishing());
    }

    @Test
    public void retryChecksAgainAndIsRefusedAgain() {
        MainActivity main = Screens.start().get();
        // Dialog 1 is the retry form; its positive click starts the check again, and with still no
        // licence the 100 ms idle lets the answer come back as a new Buy dialog while the activity
        // stays open.
        main.showDialog(1);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Retry", retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        AlertDialog buy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Buy", buy.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void allowedAnswerStartsTheAppAfreshOnHome() {
        // The fragment tagged LicenseFrag is the check's callback, so calling allow on it directly
        // plays the allowed answer with no licensing service involved; the activity must then
        // finish and start itself afresh.
        MainActivity main = Screens.start().get();
        ((LicenseCheckerCallback) main.getSupportFragmentManager().findFragmentByTag("LicenseFrag")).allow(0);
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        // The restart intent is built into a new MainActivity, which must open on the home
        // fragment and no longer add the licence fragment.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screens.idle(100);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("LicenseFrag"));
        assertEquals("Home", DrawerActivity.toolbar.getTitle().toString());
    }

    @Test
    public void recordedLicenceReachesHomeWithItsDrawer() {
        MainActivity main = Screens.startLicensed();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("home"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
        assertEquals("Home", DrawerActivity.toolbar.getTitle().toString());
        // The drawer adapter holds 11 entries with position 1 checked, the same position
        // SettingsTest reads as the home item.
        assertEquals(11, DrawerActivity.drawerList.getAdapter().getCount());
        assertEquals(1, DrawerActivity.drawerList.getCheckedItemPosition());
    }
}
