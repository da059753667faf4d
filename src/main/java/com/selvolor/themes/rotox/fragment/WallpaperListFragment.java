/*
 * Shows the wallpaper list from the fragment arguments in a RecyclerView, laid out as one column
 * or as a grid of two or three according to the count stored through LicenseChecker. A Columns
 * action in the options menu opens a dialog whose ColumnsDialogCallback stores a new count and
 * re-attaches this fragment, which runs onActivityCreated again and rebuilds the layout. Tapping
 * an item goes to WallpaperClickListener, which reads the wallpapers field by position.
 */
package com.selvolor.themes.rotox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.fragment.adapter.WallpaperAdapter;
import com.selvolor.themes.rotox.util.LicenseChecker;
import com.selvolor.themes.rotox.util.ThemeUtils;

import java.util.ArrayList;

public final class WallpaperListFragment extends Fragment {
    /**
     * Filled from the arguments in onActivityCreated and read by WallpaperClickListener, so its
     * indexes match the adapter's positions.
     */
    ArrayList wallpapers;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wall_list, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment across configuration changes; the
        // options-menu flag makes the host call onCreateOptionsMenu and onOptionsItemSelected.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WallpaperAdapter adapter;
        RecyclerView recyclerView;
        // The arguments must carry the list under WallpaperFrag_data; it is read afresh each time
        // the activity is created or the fragment is re-attached.
        wallpapers = (ArrayList) mArguments.getSerializable("WallpaperFrag_data");
        // The RecyclerView is found through the activity, so its id must be unique there.
        recyclerView = (RecyclerView) mActivity.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // A stored count of 1 gives a vertical list, 2 a two-column grid, and any other value a
        // three-column grid.
        if (LicenseChecker.getNumberColumns(mActivity) == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        } else if (LicenseChecker.getNumberColumns(mActivity) == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        }
        adapter = new WallpaperAdapter(mActivity, wallpapers);
        adapter.clickListener = new WallpaperClickListener(this);
        recyclerView.setAdapter(adapter);
        // The list slides in from below over 1000 ms each time it is set up.
        YoYo.with(Techniques.SlideInUp).duration(1000L).playOn(recyclerView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createAppView().set("&cd", "wallpaper").build());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.wall_menu, menu);
        // The columns item is forced to always show as an action in the bar.
        MenuItem columnsItem = menu.findItem(R.id.menu_item_columns);
        columnsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        MaterialDialog.Builder materialTheme;
        MaterialDialog dialog;
        boolean onResult;
        int checkedIndex;
        Theme defaultStyle;
        // The item is matched by its title text, so the menu title must be exactly Columns.
        if (item.getTitle().equals("Columns")) {
            defaultStyle = (ThemeUtils.getTheme(mActivity) == 0) ? Theme.LIGHT :
                    Theme.DARK;
            // Maps the stored count to the preselected option: 1 checks index 0, 2 checks index 1,
            // and anything else checks index 2.
            if (LicenseChecker.getNumberColumns(mActivity) == 1) {
                checkedIndex = 0;
            } else if (LicenseChecker.getNumberColumns(mActivity) == 2) {
                checkedIndex = 1;
            } else {
                checkedIndex = 2;
            }
            materialTheme = new MaterialDialog.Builder(mActivity)
                    .title("Columns").items(getResources().getStringArray(R.array.column_options))
                    .content("How many Columns would you like to view wallpapers")
                    .itemsCallbackSingleChoice(checkedIndex, new ColumnsDialogCallback(this))
                    .positiveText("Choose")
                    .positiveColor(getResources().getColor(R.color.theme))
                    .theme(defaultStyle);
            dialog = materialTheme.build();
            dialog.show();
            onResult = true;
        } else {
            onResult = super.onOptionsItemSelected(item);
        }
        return onResult;
    }

}
