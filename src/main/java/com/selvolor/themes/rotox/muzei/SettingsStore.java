package com.selvolor.themes.rotox.muzei;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Muzei source's settings: connection mode (0 Wi-Fi only, 1 any), random order (the toggle),
 * the update interval and the position of the last wallpaper shown in order.
 */
public final class SettingsStore {
    private static final String PREFS = "muzei_settings";
    private static final String CONNECTION = "connection_mode";
    private static final String RANDOM = "random_order";
    private static final String INTERVAL = "interval_seconds";
    private static final String POSITION = "position";

    private static SharedPreferences prefs(Context c) {
        // apply writes in the background, but reads made right after a write already see the new
        // value.
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getConnectionMode(Context c) {
        // Defaults to 1, so any connection is allowed until Wi-Fi only is chosen.
        return prefs(c).getInt(CONNECTION, 1);
    }

    public static void setConnectionMode(Context c, int mode) {
        prefs(c).edit().putInt(CONNECTION, mode).apply();
    }

    /** True (the default) picks wallpapers at random, false in list order. */
    public static boolean getToggleValue(Context c) {
        return prefs(c).getBoolean(RANDOM, true);
    }

    public static void setToggleValue(Context c, boolean value) {
        prefs(c).edit().putBoolean(RANDOM, value).apply();
    }

    /** Interval between updates in milliseconds; three hours until one is set. */
    public static long getInterval(Context c) {
        // Stored in seconds. The 1000L keeps the product in long, so 10,800 s gives 10,800,000 ms
        // without int overflow.
        return prefs(c).getInt(INTERVAL, 3 * 3600) * 1000L;
    }

    public static void setInterval(Context c, int hours, int minutes, int seconds) {
        // No range check here. At the picker's limits the largest value is 99 h 59 m 59 s, which
        // is 359,999 s.
        prefs(c).edit().putInt(INTERVAL, hours * 3600 + minutes * 60 + seconds).apply();
    }

    /** Index of the last wallpaper published in order, -1 before the first. */
    static int getPosition(Context c) {
        // With -1 the first in-order update lands on index 0.
        return prefs(c).getInt(POSITION, -1);
    }

    static void setPosition(Context c, int position) {
        prefs(c).edit().putInt(POSITION, position).apply();
    }
}
