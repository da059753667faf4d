/*
 * Builds the settings screen: it shows the current cache and app-directory sizes with buttons that
 * clear them, plus two lists, one for the app theme and one for removing the app's launcher entry,
 * whose row taps open dialogs through the listener classes in this package. formatSize turns byte
 * counts into short labels for this screen and for the clear listeners, and getLauncherComponent
 * names the component that RemoveDialogCallback enables or disables. The screen view is logged
 * each time the fragment starts.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolor.themes.rotox.LauncherActivity;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.fragment.adapter.SettingsListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsFragment extends Fragment {
    /**
     * These hold the component-setting flag and the two enabled states, all filled in by the
     * constructor.
     */
    private final int componentFlags;
    private final int disabledState;
    private final int enabledState;

    public SettingsFragment() {
        // Constructor of Setting Fragment
        this.componentFlags = PackageManager.DONT_KILL_APP;
        this.disabledState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        this.enabledState = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createAppView().set("&cd", "settings").build());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    /**
     * Formats a byte count with one decimal and a power-of-1000 prefix; values under 1000,
     * including zero and negatives, print as whole bytes, and the six prefix letters cover every
     * positive long.
     */
    public static String formatSize(final long v) {
        // Getting the size passed and rounds to kB/MB/GB etc.
        String size;
        if (v < 1000) {
            size = v + " B";
        } else {
            // exp is the whole power of 1000 in v: for 1500, log(1500)/log(1000) is about 1.06, so
            // exp is 1, giving 1.5 with prefix k, or "1.5 kB"; for 2500000, exp is 2, giving "2.5
            // MB".
            int exp = (int) (Math.log(v) / Math.log(1000));
            // String.format uses the default locale, so the decimal separator may be a comma.
            size = String.format("%.1f %sB", (double) v / Math.pow(1000, exp), "" + "kMGTPE".charAt(exp - 1));
        }
        return size;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Views are looked up through mView, so this must run after the layout from onCreateView has
        // been inflated.
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) mActivity).getSupportActionBar().setTitle("Settings");

        ListView themeAppList;
        ListView removeList;
        TextView cacheText;
        Button cacheButton;
        TextView appDirectoryText;
        Button appDirectoryButton;
        final String[] title;
        final List<String> settings_remove;
        final String[] title2;
        final List<String> settings_theme_app;
        final String[] title3;
        final List<String> settings_theme;
        final String[] desc;
        final List<String> description;
        final String[] desc2;
        final List<String> description2;
        final String[] desc3;
        final List<String> description3;

        themeAppList = (ListView) mView.findViewById(R.id.listview_theme_app);
        removeList = (ListView) mView.findViewById(R.id.listview_remove);
        cacheText = (TextView) mView.findViewById(R.id.cachetext);
        cacheButton = (Button) mView.findViewById(R.id.cachebutton);
        appDirectoryText = (TextView) mView.findViewById(R.id.appdirectorytext);
        appDirectoryButton = (Button) mView.findViewById(R.id.appdirectorybutton);
        // Both sizes are measured once when the activity is created; after that only the clear
        // listeners refresh these labels.
        cacheText.setText("Current Cache Size " + formatSize(ThemeApp.getCacheSize()));
        appDirectoryText.setText("Current Dir Size " + formatSize(ThemeApp.getExternalStorageSize()));

        // Each clear listener receives its label so it can rewrite it with the size measured after
        // clearing.
        cacheButton.setOnClickListener(new CacheClearClickListener(this, cacheText));
        appDirectoryButton.setOnClickListener(new TempClearClickListener(this, appDirectoryText));


        // Each string array is also copied into an ArrayList, while the adapters below receive the
        // plain arrays.
        title = getResources().getStringArray(R.array.settings_remove);
        settings_remove = new ArrayList<String>();
        Collections.addAll(settings_remove, title);
        title2 = getResources().getStringArray(R.array.settings_theme_app);
        settings_theme_app = new ArrayList<String>();
        Collections.addAll(settings_theme_app, title2);
        title3 = getResources().getStringArray(R.array.settings_theme);
        settings_theme = new ArrayList<String>();
        Collections.addAll(settings_theme, title3);

        desc = getResources().getStringArray(R.array.settings_details_remove);
        description = new ArrayList<String>();
        Collections.addAll(description, desc);
        desc2 = getResources().getStringArray(R.array.settings_details_theme_app);
        description2 = new ArrayList<String>();
        Collections.addAll(description2, desc2);
        desc3 = getResources().getStringArray(R.array.settings_details_theme);
        description3 = new ArrayList<String>();
        Collections.addAll(description3, desc3);

        // Each list gets its title array with the matching details array: theme_app titles with
        // theme_app details, and remove titles with remove details.
        themeAppList.setAdapter(new SettingsListAdapter(mActivity, title2, desc2));
        removeList.setAdapter(new SettingsListAdapter(mActivity, title, desc));

        // Row taps open dialogs: the remove list leads to RemoveDialogCallback and the theme list
        // to ThemeDialogCallback, and each listener acts only on the first row.
        removeList.setOnItemClickListener(new RemoveItemClickListener(this));
        themeAppList.setOnItemClickListener(new ThemeItemClickListener(this));
    }

    /**
     * Builds the name of LauncherActivity in this app; RemoveDialogCallback passes it to
     * PackageManager to enable or disable that activity.
     */
    final ComponentName getLauncherComponent() {
        // Component name of the launcher activity.
        return new ComponentName(mActivity, LauncherActivity.class);
    }
}
