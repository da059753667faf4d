package com.selvolor.themes.rotox.core.icon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.selvolor.themes.rotox.R;

/**
 * A fragment showing a grid, with a progress spinner (id pending) over it.
 */
public class BaseIconFragment extends Fragment {
    /**
     * Null until onCreateView runs. Calling setGridAdapter before then throws
     * NullPointerException.
     */
    private GridView grid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_icons_base, container, false);
        grid = (GridView) view.findViewById(R.id.icons_grid);
        return view;
    }

    /** The grid. */
    public final GridView getGridView() {
        return grid;
    }

    /** Sets the grid's adapter. */
    public final void setGridAdapter(ListAdapter adapter) {
        grid.setAdapter(adapter);
    }
}
