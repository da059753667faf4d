/*
 * Forwards a row tap to the adapter's clickListener, if one is set, with the position the row had
 * when it was bound.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.view.View;

final class WallpaperClickListener
    implements android.view.View.OnClickListener
{

    WallpaperClickListener(WallpaperAdapter wallpaperAdapter, int i)
    {
        adapter = wallpaperAdapter;
        position = i;
    }

    public final void onClick(View view)
    {
        if(adapter.clickListener != null)
        {
            adapter.clickListener.onItemClick(position);
        }
    }

    final WallpaperAdapter adapter;
    final int position;
}
