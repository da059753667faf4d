/*
 * Fragment that only inflates the loading layout. IconsFragment places it in the icon page area
 * while the icons are not yet loaded.
 */
package com.selvolor.themes.rotox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvolor.themes.rotox.R;

/**
 * Loading screen shown while the icons are not loaded yet.
 */
public final class LoadingFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }
}
