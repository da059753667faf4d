/*
 * Tests the app's Muzei art source and the MuzeiSettings screen against the wallpaper manifest
 * fetched from the stub server. Each test plays the system's part by hand: runNextCommand takes
 * the last service start the app queued, and run builds a new ArtSource for it. Because each run
 * uses a new service instance, anything that must outlast one command lives outside it.
 * MuzeiHost.currentArtwork reads what the source last published, and comparing it by identity
 * shows whether a command published anything. The settings screen's rows change what later
 * commands do: the order toggle, the update interval and the connection rule.
 */
package com.selvolor.themes.rotox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.muzei.api.Artwork;
import com.google.android.apps.muzei.api.MuzeiArtSource;
import com.google.android.apps.muzei.api.MuzeiHost;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperCache;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperGroup;
import com.selvolor.themes.rotox.muzei.ArtSource;
import com.selvolor.themes.rotox.muzei.MuzeiSettings;
import com.selvolor.themes.rotox.muzei.SettingsStore;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Muzei art source and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MuzeiTest extends WithStubServer {

    /** The manifest ThemeApp fetched from the stub server at the app's start. */
    @Before
    public void loadManifest() {
        // Every test reads WallpaperCache or expects a publish, and both need the manifest to have
        // arrived first.
        awaitManifest();
    }

    @Test
    public void appStartCommandPublishesAWallpaperAndToggleKeepsOrder() {
        Artwork before = MuzeiHost.currentArtwork(ArtSource.class);
        // The app's start queues a start of the art source carrying command 1001; running that
        // queued intent must publish a new artwork.
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(1001, command.getIntExtra(MuzeiArtSource.EXTRA_COMMAND_ID, 0));
        run(command);
        Artwork art = MuzeiHost.currentArtwork(ArtSource.class);
        assertNotSame(before, art);
        ArrayList<Wallpaper> all = new ArrayList<>();
        // The groups are flattened in their stored order, which is the order the source must
        // follow once the toggle is off.
        for (WallpaperGroup group : WallpaperCache.groups) {
            all.addAll(group.items);
        }
        // The artwork's view intent carries the Wallpaper it shows, so title and image URI can be
        // checked against that exact entry, and tapping it opens WallpaperFullActivity.
        Wallpaper shown = (Wallpaper) art.getViewIntent().getSerializableExtra("wallpaper_activity_data");
        assertTrue(all.contains(shown));
        assertEquals(shown.name, art.getTitle());
        assertEquals(shown.url, art.getImageUri().toString());
        assertEquals(WallpaperFullActivity.class.getName(), art.getViewIntent().getComponent().getClassName());

        MuzeiSettings settings = Robolectric.buildActivity(MuzeiSettings.class).setup().get();
        CheckedTextView toggle = settings.findViewById(R.id.muzei_toggle);
        assertTrue(toggle.isChecked());
        // Unchecking the toggle is saved through SettingsStore at once; after it, two requested
        // artworks must be the first and then the second entry of the flattened list.
        toggle.performClick();
        assertFalse(SettingsStore.getToggleValue(settings));
        for (int i = 0; i < 2; i++) {
            MuzeiHost.requestNextArtwork(settings, ArtSource.class);
            runNextCommand();
            assertEquals(all.get(i).name, MuzeiHost.currentArtwork(ArtSource.class).getTitle());
        }
    }

    @Test
    public void pickedIntervalSchedulesTheNextUpdate() {
        MuzeiSettings settings = Robolectric.buildActivity(MuzeiSettings.class).setup().get();
        settings.findViewById(R.id.muzei_interval_row).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(0xFFEEEEEE, ((TextView) dialog.findViewById(R.id.set_button)).getCurrentTextColor());
        ArrayList<View> fields = new ArrayList<>();
        collect(dialog, fields);
        // The dialog's EditText fields come in layout order from collect; typing 0, 30 and 0 gives
        // the shown "00h 30m 00s", and each field is confirmed with the done action as a keyboard
        // would.
        String[] typed = {"0", "30", "0"};
        for (int i = 0; i < 3; i++) {
            EditText field = (EditText) fields.get(i);
            field.requestFocus();
            field.setText(typed[i]);
            field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        dialog.findViewById(R.id.set_button).performClick();
        Screens.idle(10);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("00h 30m 00s", ((TextView) settings.findViewById(R.id.muzei_interval_text)).getText().toString());

        // The start time is taken before the command runs, so the alarm it sets must lie at least
        // 30 min (1,800,000 ms) later, with 5 s of slack for the time the command itself takes.
        long start = System.currentTimeMillis();
        runNextCommand();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) settings.getSystemService(AlarmManager.class))
                .peekNextScheduledAlarm();
        long wait = alarm.triggerAtTime - start;
        assertTrue(wait >= 30 * 60000L && wait < 30 * 60000L + 5000);
        Artwork before = MuzeiHost.currentArtwork(ArtSource.class);
        // Firing the alarm's saved intent as a service start must publish a fresh artwork.
        run(shadowOf(alarm.operation).getSavedIntent());
        assertNotSame(before, MuzeiHost.currentArtwork(ArtSource.class));
    }

    @Test
    public void wifiOnlyPublishesNothingOnMobile() {
        MuzeiSettings settings = Robolectric.buildActivity(MuzeiSettings.class).setup().get();
        TextView connection = settings.findViewById(R.id.muzei_connection_text);
        assertEquals("Any connection", connection.getText().toString());
        // On a mobile network, tapping the connection row switches it to Wi-Fi only, and the next
        // command then leaves the very same artwork object in place.
        network(ConnectivityManager.TYPE_MOBILE);
        settings.findViewById(R.id.muzei_connection_row).performClick();
        assertEquals("Wi-Fi only", connection.getText().toString());
        Artwork before = MuzeiHost.currentArtwork(ArtSource.class);
        runNextCommand();
        assertSame(before, MuzeiHost.currentArtwork(ArtSource.class));

        // Back on Wi-Fi a requested artwork is published again; then, on mobile with the rule set
        // back to any connection, a command publishes once more.
        network(ConnectivityManager.TYPE_WIFI);
        MuzeiHost.requestNextArtwork(settings, ArtSource.class);
        runNextCommand();
        Artwork onWifi = MuzeiHost.currentArtwork(ArtSource.class);
        assertNotSame(before, onWifi);

        network(ConnectivityManager.TYPE_MOBILE);
        settings.findViewById(R.id.muzei_connection_row).performClick();
        assertEquals("Any connection", connection.getText().toString());
        runNextCommand();
        assertNotSame(onWifi, MuzeiHost.currentArtwork(ArtSource.class));
    }

    /**
     * Makes a connected network of the given ConnectivityManager type the active one for every
     * later lookup.
     */
    private static void network(int type) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the last service start the app sent, as the system would. */
    private static void runNextCommand() {
        // Drains the queue of started services and keeps only the last, so earlier starts, such as
        // the app's start command, are dropped and no later call can run them; if none was queued,
        // run receives null and the test stops there.
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            last = i;
        }
        run(last);
    }

    private static void run(Intent intent) {
        // Each intent must target ArtSource before a new instance is created and given one start
        // with flags 0 and start id 1.
        assertEquals(ArtSource.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(ArtSource.class, intent).create().startCommand(0, 1);
    }

    /**
     * Walks depth-first in child order, so EditText fields are added in the order they appear in
     * the layout.
     */
    private static void collect(View v, ArrayList<View> out) {
        if (v instanceof EditText) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
