/*
 * Feeds a grid from a list of icons. The count and the items come straight from the list, and
 * building or reusing each cell view is handed to the provider given at construction.
 */
package com.selvolor.themes.rotox.fragment.icons.grid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter over a list of icons whose cells are made by the provider.
 */
public final class IconsAdapter extends BaseAdapter {
    private final GridViewProvider provider;
    private final ArrayList icons;

    public IconsAdapter(GridViewProvider provider, Context context, ArrayList icons) {
        this.provider = provider;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an icon only while the list keeps
        // its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent is not passed on: the provider gets only the position and the view to reuse.
        return provider.getView(position, convertView);
    }
}
