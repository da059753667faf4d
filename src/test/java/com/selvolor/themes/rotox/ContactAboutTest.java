/*
 * Robolectric tests of the Contact and About screens, each opened from a licensed MainActivity.
 * The Contact test sends the typed text twice, once empty and once with two lines. Each time it
 * checks that a chooser wraps a SEND intent with that text, the fixed subject and the support
 * address. Both tests then click each link row through opensLinks and compare the view intent's
 * data.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Contact and About screens. */
@RunWith(RobolectricTestRunner.class)
public class ContactAboutTest {

    /**
     * Rows and links pair by index, and each click is checked at once against the next started
     * activity, so a row that starts nothing fails on its own entry.
     */
    private static void opensLinks(MainActivity main, int[] rows, String[] links) {
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent sent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(links[i], sent.getDataString());
        }
    }

    @Test
    public void contactMailsTheTypedTextAndOpensItsLinks() {
        MainActivity main = Screens.startLicensed();
        ListView list = DrawerActivity.drawerList;
        // Passes a real row view for position 8 with id 201, the Contact entry.
        list.performItemClick(list.getAdapter().getView(8, null, list), 8, 201);
        // The empty case requires EXTRA_TEXT to be exactly "", so a blank field is sent as it is
        // and not replaced.
        for (String text : new String[] {"", "First line\nsecond line"}) {
            ((EditText) main.findViewById(R.id.editText)).setText(text);
            main.findViewById(R.id.button).performClick();
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertEquals(text, mail.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("Theme Support for Rotox", mail.getStringExtra(Intent.EXTRA_SUBJECT));
            assertArrayEquals(new String[] {main.getString(R.string.app_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        }
        opensLinks(main, new int[] {R.id.web_chrome, R.id.social_gplus, R.id.social_twitter, R.id.web_blog},
                new String[] {main.getString(R.string.app_website), main.getString(R.string.app_gplus),
                        main.getString(R.string.app_twitter), main.getString(R.string.app_blog)});
    }

    @Test
    public void aboutRowsOpenTheDeveloperLinks() {
        MainActivity main = Screens.startLicensed();
        // Menu item 202 opens the About screen.
        DrawerActivity.toolbar.getMenu().performIdentifierAction(202, 0);
        // The About links are fixed strings, while the Contact links come from string resources.
        opensLinks(main, new int[] {R.id.about_blog, R.id.about_gplus, R.id.about_playstore, R.id.about_twitter},
                new String[] {"http://www.exampledev.example/", "https://plus.google.com/+ExampleDev/posts",
                        "market://search?q=pub:ExampleDev", "http://www.twitter.com/exampledev"});
    }
}
