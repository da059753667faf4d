/*
 * Launcher list screen. It builds one LauncherItem per entry of the launchers array from four
 * parallel resource arrays and marks each item as installed or not by its package. It shows the
 * items in a vertical RecyclerView with this fragment as the click listener. A tap maps the
 * position back to the launcher's name and calls the LauncherIntents method that matches that
 * name.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.fragment.adapter.LauncherAdapter;
import com.selvolor.themes.rotox.fragment.adapter.LauncherItem;
import com.selvolor.themes.rotox.fragment.adapter.OnItemClickListener;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.util.LauncherIntents;

/**
 * Apply screen (also opened as the launcher screen): a card per launcher with whether it is
 * installed; a tap applies the icon pack there, or offers the launcher's store page.
 */
public final class ApplyFragment extends Fragment implements OnItemClickListener {

    /** The launcher names, index for index with the cards. */
    String[] names;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds it to the
        // container.
        return inflater.inflate(R.layout.fragment_launcher_list, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is a static field on DrawerActivity, so this title replaces whatever the
        // previous screen set.
        DrawerActivity.toolbar.setTitle("Apply");
        // The names are kept in a field because onItemClick turns a position back into a name.
        names = getResources().getStringArray(R.array.launchers);
        // The packages and summaries arrays are read by the same index as names. Each must have at
        // least names.length entries, or the loop throws ArrayIndexOutOfBoundsException.
        String[] packages = getResources().getStringArray(R.array.launchers_packages);
        String[] summaries = getResources().getStringArray(R.array.launchersDetails_help);
        TypedArray icons = getResources().obtainTypedArray(R.array.launchersIcons_help);
        LauncherAdapter adapter = new LauncherAdapter(mActivity);
        for (int i = 0; i < names.length; i++) {
            // For example, if index 2 has its package installed, card 2 reads "Installed". An icon
            // entry that is not a resource gives -1.
            adapter.items.add(new LauncherItem(names[i], icons.getResourceId(i, -1), summaries[i],
                    LauncherIntents.isInstalled(mActivity, packages[i]) ? "Installed" : "Not Installed"));
        }
        // The TypedArray is recycled once every id has been read. The ints already copied into the
        // items stay usable.
        icons.recycle();
        // The adapter reports taps through this listener, passing the card's position.
        adapter.listener = this;
        RecyclerView list = (RecyclerView) mView.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
    }

    /** Opens the launcher whose name the tapped card shows. */
    @Override
    public final void onItemClick(int position) {
        // Cards are added in names order, so the position indexes names directly. The name is
        // compared against each launcher string resource in turn, and the first match wins. A name
        // that matches none of them does nothing.
        String name = names[position];
        if (name.equals(getString(R.string.launcher_action))) {
            LauncherIntents.openAction(mActivity);
        } else if (name.equals(getString(R.string.launcher_adw))) {
            LauncherIntents.openAdw(mActivity);
        } else if (name.equals(getString(R.string.launcher_adwex))) {
            LauncherIntents.openAdwex(mActivity);
        } else if (name.equals(getString(R.string.launcher_apex))) {
            LauncherIntents.openApex(mActivity);
        } else if (name.equals(getString(R.string.launcher_atom))) {
            LauncherIntents.openAtom(mActivity);
        } else if (name.equals(getString(R.string.launcher_aviate))) {
            LauncherIntents.openAviate(mActivity);
        } else if (name.equals(getString(R.string.launcher_cm12))) {
            LauncherIntents.openCm12(mActivity);
        } else if (name.equals(getString(R.string.launcher_go))) {
            LauncherIntents.openGo(mActivity);
        } else if (name.equals(getString(R.string.launcher_inspire))) {
            LauncherIntents.openInspire(mActivity);
        } else if (name.equals(getString(R.string.launcher_kklauncher))) {
            LauncherIntents.openKklauncher(mActivity);
        } else if (name.equals(getString(R.string.launcher_lucid))) {
            LauncherIntents.openLucid(mActivity);
        } else if (name.equals(getString(R.string.launcher_next))) {
            LauncherIntents.openNext(mActivity);
        } else if (name.equals(getString(R.string.launcher_nine))) {
            LauncherIntents.openNine(mActivity);
        } else if (name.equals(getString(R.string.launcher_nova))) {
            LauncherIntents.openNova(mActivity);
        } else if (name.equals(getString(R.string.launcher_solo))) {
            LauncherIntents.openSolo(mActivity);
        } else if (name.equals(getString(R.string.launcher_smart))) {
            LauncherIntents.openSmart(mActivity);
        } else if (name.equals(getString(R.string.launcher_themer))) {
            LauncherIntents.openThemer(mActivity);
        } else if (name.equals(getString(R.string.launcher_tsf))) {
            LauncherIntents.openTsf(mActivity);
        } else if (name.equals(getString(R.string.launcher_unicon))) {
            LauncherIntents.openUnicon(mActivity);
        }
    }
}
