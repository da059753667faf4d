/*
 * Shows a settings list in which row i takes its first line from values[i] and its second line
 * from descriptions[i].
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selvolor.themes.rotox.R;

public final class SettingsListAdapter extends ArrayAdapter {
    private final Context context;
    private final String[] descriptions;
    private final String[] titles;

    /**
     * descriptions must be at least as long as values, because getView indexes both arrays with
     * the same position.
     */
    public SettingsListAdapter(Context context, String[] values, String[] descriptions) {
        super(context, R.layout.fragment_settings_list_item, values);
        this.context = context;
        this.descriptions = descriptions;
        this.titles = values;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused.
        View rowView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_settings_list_item, parent, false);
        if (rowView != null) {
            TextView title = (TextView) rowView.findViewById(R.id.firstLine);
            TextView description = (TextView) rowView.findViewById(R.id.secondLine);
            title.setText(this.titles[position]);
            description.setText(this.descriptions[position]);
        }
        return rowView;
    }
}
