package com.selvolor.themes.rotox.fragment.icons.grid.adapter;

import android.view.View;

/**
 * Makes the view of one grid cell.
 */
public interface GridViewProvider {
    /**
     * convertView is either null or a recycled cell to reuse.
     */
    View getView(int position, View convertView);
}
