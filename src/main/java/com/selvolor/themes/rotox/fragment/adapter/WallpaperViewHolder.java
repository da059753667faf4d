/*
 * Looks up a wallpaper row's views once, when the holder is created, so binding and the load
 * listeners can reach them directly.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvolor.themes.rotox.R;

public final class WallpaperViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder
{

    public WallpaperViewHolder(View view)
    {
        super(view);
        image = (ImageView)view.findViewById(R.id.wall_image);
        applyButton = (ImageView)view.findViewById(R.id.apply);
        title = (TextView)view.findViewById(R.id.wall_title);
        // The wall_bar view is kept as subtitle, and PaletteListener colors its background.
        subtitle = (TextView)view.findViewById(R.id.wall_bar);
        progress = (ProgressBar)view.findViewById(R.id.progress);
    }

    ImageView image;
    ImageView applyButton;
    TextView title;
    TextView subtitle;
    ProgressBar progress;
}
