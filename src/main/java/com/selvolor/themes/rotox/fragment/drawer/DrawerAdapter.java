/*
 * List adapter for the navigation drawer over a fixed DrawerItem array. getView picks a layout by
 * the item's type. Link rows that do not open a screen get their own click listener, which
 * bypasses the list's item click.
 */
package com.selvolor.themes.rotox.fragment.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolor.themes.rotox.R;

/**
 * Rows of the navigation drawer: header, menu items, divider and links.
 */
public final class DrawerAdapter extends BaseAdapter {
    final Context context;
    private final DrawerItem[] items;

    public DrawerAdapter(Context context, DrawerItem[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.length;
    }

    @Override
    public final Object getItem(int position) {
        return items[position];
    }

    @Override
    public final long getItemId(int position) {
        return items[position].id;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Rows with id 0, such as the header and divider, are disabled, so the list's item click
        // listener never fires for them.
        return items[position].id != 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        DrawerItem item = items[position];
        // Each divider is a fresh View with a minimum height of 2 px, and convertView is never
        // reused.
        if (item instanceof DrawerDivider) {
            View line = new View(context);
            line.setMinimumHeight(2);
            line.setBackgroundResource(R.color.cardview_dark_background);
            return line;
        }
        // A new row is inflated on every call. Recycled views are ignored.
        View row = LayoutInflater.from(context).inflate(R.layout.drawer_row, parent, false);
        ImageView icon = (ImageView) row.findViewById(R.id.drawer_icon);
        TextView label = (TextView) row.findViewById(R.id.drawer_label);
        if (item instanceof DrawerHeader) {
            icon.setImageResource(R.drawable.theme_icon);
            label.setText(R.string.app_name);
            // setTextSize(float) takes scaled pixels, so the header label is 20 sp.
            label.setTextSize(20);
        } else {
            icon.setImageResource(item.iconRes);
            // iconRes is 0 for DrawerLink rows and for a DrawerMenuItem whose drawable name
            // getIdentifier could not find, so those rows hide the icon.
            icon.setVisibility(item.iconRes == 0 ? View.GONE : View.VISIBLE);
            label.setText(item.title);
        }
        if (!item.opensScreen && item.id != 0) {
            // A link leaves the checked row as it is: its tap does not go through the list's choice.
            row.setOnClickListener(new DrawerLinkClickListener(this, item));
        }
        return row;
    }
}
