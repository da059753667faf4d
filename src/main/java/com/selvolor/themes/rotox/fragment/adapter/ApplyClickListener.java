package com.selvolor.themes.rotox.fragment.adapter;

import android.view.View;

import com.f.a.b.d_2;
import com.f.a.b.f_2;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;

/**
 * Starts loading the full-size wallpaper when the row's apply button is tapped.
 */
final class ApplyClickListener
    implements android.view.View.OnClickListener
{

    ApplyClickListener(WallpaperAdapter wallpaperadapter, f_2 loader, Wallpaper wallpaperitem, WallpaperViewHolder wallpaperviewholder)
    {
        adapter = wallpaperadapter;
        imageLoader = loader;
        wallpaper = wallpaperitem;
        holder = wallpaperviewholder;
    }

    /**
     * The full url is loaded, not the thumbnail, into a view-less target sized from the loader's
     * configured default, and the result goes to DownloadCallback.
     */
    public final void onClick(View view)
    {
        f_2 loader = imageLoader;
        String s = wallpaper.url;
        DownloadCallback downloadcallback = new DownloadCallback(this);
        loader.c();
        com.f.a.b.a.f targetSize = loader.b.a();
        d_2 displayOptions = loader.b.r;
        loader.a(s, new com.f.a.b.e.c(s, targetSize, com.f.a.b.a.i.b), displayOptions, downloadcallback, null);
    }

    final WallpaperAdapter adapter;
    final f_2 imageLoader;
    final Wallpaper wallpaper;
    final WallpaperViewHolder holder;
}
