/*
 * Shows a help screen for using the theme with a chosen launcher. A spinner in the action bar
 * lists launchers built from parallel string and icon resource arrays, and picking one fills the
 * help card with that launcher's icon and text. The field selected holds the chosen title:
 * HelpSpinnerListener writes it, and HelpLauncherClickListener reads it when the floating button
 * is tapped to decide which launcher to open. onActivityCreated must run before the spinner or
 * button is used, because it fills mItems and sets mActionBar, and onStop and onDestroy rely on
 * mSpinner and mActionBar.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.melnykov.fab.FloatingActionButton;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.fragment.adapter.HelpItem;
import com.selvolor.themes.rotox.fragment.adapter.HelpSpinnerAdapter;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.util.ThemeUtils;

import java.util.ArrayList;

public final class HelpFragment extends Fragment {

    /**
     * The spinner belongs to the activity's toolbar layout, not this fragment's view, so the
     * fragment shows it while it is active and hides it again in onStop.
     */
    private Spinner mSpinner;

    /**
     * Holds one HelpItem per launcher, in the same order as the spinner's rows, so the spinner
     * position indexes straight into it.
     */
    ArrayList mItems;
    /**
     * Title of the chosen launcher, compared by HelpLauncherClickListener against launcher name
     * strings; it keeps this starting value until the spinner reports its first selection.
     */
    String selected = "Action";
    private ActionBar mActionBar;

    @Override
    public final void onStart() {
        super.onStart();
        // The "&cd" parameter sets the screen name, so each start logs one view of the help
        // screen.
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createAppView().set("&cd", "help").build());

    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_help,
                container, false);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the title stays empty while the toolbar spinner is in use.
        DrawerActivity.toolbar.setTitle("");
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FloatingActionButton fab1;
        // Views are looked up through the activity, which already holds this fragment's inflated
        // layout by the time onActivityCreated runs.
        fab1 = (FloatingActionButton) mActivity.findViewById(R.id.fab1);
        fab1.setOnClickListener(new HelpLauncherClickListener(this));
        CardView card1 = (CardView) mActivity.findViewById(R.id.card1);
        CardView card2 = (CardView) mActivity.findViewById(R.id.card2);
        // A theme value of 0 gives both cards the light card background; any other value gives the
        // dark one.
        if (ThemeUtils.getTheme(mActivity)
                == 0) {
            card1.setCardBackgroundColor(mActivity.getResources()
                    .getColor(R.color.cardview_light_background));
            card2.setCardBackgroundColor(mActivity.getResources()
                    .getColor(R.color.cardview_light_background));
        } else {
            card1.setCardBackgroundColor(mActivity.getResources()
                    .getColor(R.color.cardview_dark_background));
            card2.setCardBackgroundColor(mActivity.getResources()
                    .getColor(R.color.cardview_dark_background));
        }

        // The cast requires an AppCompatActivity host; its action bar's themed context styles the
        // spinner rows.
        mActionBar = ((AppCompatActivity) mActivity).getSupportActionBar();
        // These arrays are read by the same index as the launchers array, so a shorter one throws
        // ArrayIndexOutOfBoundsException in the loop below.
        String[] navArray = getResources().getStringArray(R.array.launchers);
        String[] navArrayContent = getResources().getStringArray(R.array.launchersDetails_help);
        String[] navArrayContentIcons = getResources().getStringArray(R.array.launchersDetails_help_icons);
        // Each icon array must line up index for index with the launchers array.
        TypedArray navArrayIcons = getResources().obtainTypedArray(R.array.launchersIcons_help);
        TypedArray navArrayIconsLarge = getResources().obtainTypedArray(R.array.launchersIcons_help_large);
        mItems = new ArrayList<>();
        // For example, index 3 combines the fourth launcher name, its small and large icons and
        // both help texts into one HelpItem; getResourceId gives -1 for an icon entry that is not
        // a resource.
        for (int i = 0; i < navArray.length; i++) {
            mItems.add(new HelpItem(navArray[i], navArrayIcons.getResourceId(i, -1), navArrayIconsLarge.getResourceId(i, -1), navArrayContent[i], navArrayContentIcons[i]));
        }
        // TypedArrays must be recycled once read; the icon ids are already copied into the items.
        navArrayIcons.recycle();
        navArrayIconsLarge.recycle();

        HelpSpinnerAdapter mAdapter;
        mAdapter = new HelpSpinnerAdapter(mActionBar.getThemedContext(),
                mItems);

        mSpinner = (Spinner) mActivity.findViewById(R.id.spinner_nav);
        mSpinner.setVisibility(View.VISIBLE);
        // Turning off the title display leaves the spinner as the only content in the toolbar.
        mActionBar.setDisplayShowTitleEnabled(false);
        mSpinner.setAdapter(mAdapter);
        // Once laid out, the spinner normally reports its initial selection, position 0, which
        // fills the help card and overwrites selected.
        mSpinner.setOnItemSelectedListener(new HelpSpinnerListener(this));
        // Both cards bounce up together over 1000 ms.
        YoYo.with(Techniques.BounceInUp).duration(1000).playOn(card1);
        YoYo.with(Techniques.BounceInUp).duration(1000).playOn(card2);
    }


    @Override
    public final void onStop() {
        super.onPause();
        // Hiding the spinner keeps the launcher list out of the toolbar on other screens.
        mSpinner.setVisibility(View.GONE);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Showing the title again puts back the action bar's own (app) title: keep the next screen's.
        CharSequence title = DrawerActivity.toolbar.getTitle();
        // Reverses the setDisplayShowTitleEnabled(false) call made in onActivityCreated.
        mActionBar.setDisplayShowTitleEnabled(true);
        DrawerActivity.toolbar.setTitle(title);
    }
}
