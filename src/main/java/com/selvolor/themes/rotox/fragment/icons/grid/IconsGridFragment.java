/*
 * onCreate reads the icon resource ids from the icons_base argument, and onActivityCreated sets up
 * the columns and an IconsAdapter that calls back into getView for each cell. Cells are recycled
 * through an IconViewHolder kept in the view's tag, and each bind replaces the overlay's listener.
 */
package com.selvolor.themes.rotox.fragment.icons.grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.analytics.tracking.android.MapBuilder;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.core.icon.BaseIconFragment;
import com.selvolor.themes.rotox.fragment.icons.IconPickFlag;
import com.selvolor.themes.rotox.fragment.icons.grid.adapter.GridViewProvider;
import com.selvolor.themes.rotox.fragment.icons.grid.adapter.IconsAdapter;

import java.util.ArrayList;

/**
 * Grid of base icons; a tap either picks the icon or shows its name, depending on
 * IconPickFlag.active.
 */
public final class IconsGridFragment extends BaseIconFragment
	implements GridViewProvider
{

    public IconsGridFragment()
    {
    }

    public final void onStart()
    {
        super.onStart();
        // Reports a screen view named icons_base to the analytics tracker each time the fragment
        // starts.
        ThemeApp.getTracker().send(MapBuilder.createAppView().set("&cd", "icons_base").build());
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The argument must be a serializable ArrayList of Integer resource ids, because getView
        // casts each entry to Integer.
        icons = (ArrayList)mArguments.getSerializable("icons_base");
    }

    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // The mode is read once when the view is set up, so later changes to IconPickFlag take
        // effect only when the fragment is created again.
        flag = IconPickFlag.active;
        adapter = new IconsAdapter(this, mActivity.getBaseContext(), icons);
        // The column count comes from an integer resource, so it can differ by configuration.
        getGridView().setNumColumns(getResources().getInteger(R.integer.column_count_icon));
        setGridAdapter(adapter);
        // Taps are handled by each cell's overlay listener, so the grid itself gets no item
        // listener.
        getGridView().setOnItemClickListener(null);
        ((ProgressBar)mView.findViewById(R.id.pending)).setVisibility(View.GONE);
    }

    public final View getView(int i, View view)
    {
        IconViewHolder iconViewHolder;
        if(view == null)
        {
            view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_icons_grid, null, false);
            iconViewHolder = new IconViewHolder((byte)0);
            iconViewHolder.image = (ImageView)view.findViewById(R.id.wp_thumb);
            iconViewHolder.progress = (ProgressBar)view.findViewById(R.id.progress);
            iconViewHolder.overlay = view.findViewById(R.id.overlay);
            view.setTag(iconViewHolder);
        } else
        {
            // A recycled cell already carries the holder that was put in its tag when it was
            // inflated.
            iconViewHolder = (IconViewHolder)view.getTag();
        }
        Integer integer = (Integer)icons.get(i);
        (new StringBuilder("drawable://")).append(icons.get(i));
        // The entries are drawable resource ids set directly, so the progress bar is hidden at
        // once.
        iconViewHolder.progress.setVisibility(View.GONE);
        iconViewHolder.image.setImageResource(integer.intValue());
        if(flag)
        {
            iconViewHolder.overlay.setOnClickListener(new IconClickListener(this, integer));
        } else
        {
            iconViewHolder.overlay.setOnClickListener(new IconNameDialogListener(this, integer));
        }
        return view;
    }

    private Boolean flag;
    public IconsAdapter adapter;
    private ArrayList icons;
}
