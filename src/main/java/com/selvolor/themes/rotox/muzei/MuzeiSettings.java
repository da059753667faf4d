/*
 * Shows and edits the Muzei source's settings. onCreate reads each value from SettingsStore into
 * its row and sets a click listener on each row. The interval row opens the picker dialog, and its
 * result comes back through onTimeSet. onTimeSet stores the time, redraws the row and asks
 * ArtSource for new artwork, so the new interval counts from then on.
 */
package com.selvolor.themes.rotox.muzei;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.android.apps.muzei.api.MuzeiArtSource;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.util.ThemeUtils;

/**
 * Settings screen of the Muzei source: connection mode, random order and the update interval.
 */
public class MuzeiSettings extends android.support.v4.app.FragmentActivity implements TimeSetListener {
    TextView connectionText;
    boolean toggleValue;
    Context context;
    private TextView intervalText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        // The app theme is set before super.onCreate and setContentView so the views inflated
        // below take it.
        ThemeUtils.applyAppTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.muzei_settings);

        connectionText = (TextView) findViewById(R.id.muzei_connection_text);
        // Mode 0 shows the Wi-Fi-only text, and any other value, including the default 1, shows
        // the any-connection text.
        connectionText.setText(SettingsStore.getConnectionMode(this) == 0
                ? R.string.config_connection_wifi : R.string.config_connection_all);
        findViewById(R.id.muzei_connection_row).setOnClickListener(new ConnectionClickListener(this));

        toggleValue = SettingsStore.getToggleValue(this);
        CheckedTextView toggle = (CheckedTextView) findViewById(R.id.muzei_toggle);
        toggle.setChecked(toggleValue);
        toggle.setOnClickListener(new CheckedToggleClickListener(this));

        intervalText = (TextView) findViewById(R.id.muzei_interval_text);
        showInterval();
        findViewById(R.id.muzei_interval_row).setOnClickListener(new ThemePickerClickListener(this));
    }

    /** Stores the interval picked in MuzeiPickerDialog. */
    @Override
    public void onTimeSet(int hours, int minutes, int seconds) {
        // Stored as total seconds; 1 h 30 min 0 s becomes 5400.
        SettingsStore.setInterval(this, hours, minutes, seconds);
        showInterval();
        onSettingsChanged();
    }

    /** Asks the source for new artwork, which also schedules the next update anew. */
    void onSettingsChanged() {
        // The next-artwork command runs the source's onUpdate, which books its next update from
        // the interval just stored.
        startService(new Intent(this, ArtSource.class)
                .setAction(MuzeiArtSource.ACTION_HANDLE_COMMAND)
                .putExtra(MuzeiArtSource.EXTRA_COMMAND_ID, MuzeiArtSource.COMMAND_ID_NEXT_ARTWORK));
    }

    private void showInterval() {
        // Same split as the picker: the default 10800 s fills the format with 03, 00 and 00.
        int total = (int) (SettingsStore.getInterval(this) / 1000);
        intervalText.setText(getString(R.string.muzei_interval_format,
                TimeFormatter.padTwoDigits(total / 3600), TimeFormatter.padTwoDigits(total / 60 % 60),
                TimeFormatter.padTwoDigits(total % 60)));
    }
}
