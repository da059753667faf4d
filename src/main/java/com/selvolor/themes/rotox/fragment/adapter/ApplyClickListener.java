/*
 * Starts applying one row's wallpaper when its apply button is tapped: the full image at
 * wallpaper.url is loaded through the ImageLoader singleton with no target view, and
 * DownloadCallback receives the result. The listener keeps the adapter, loader, wallpaper and
 * holder so that DownloadCallback and GrabDialogCallback can reach them.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.hidden.Hidden;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;

final class ApplyClickListener
    implements android.view.View.OnClickListener
{

    ApplyClickListener(WallpaperAdapter wallpaperAdapter, ImageLoader loader, Wallpaper wallpaperItem, WallpaperViewHolder wallpaperViewHolder)
    {
        adapter = wallpaperAdapter;
        imageLoader = loader;
        wallpaper = wallpaperItem;
        holder = wallpaperViewHolder;
    }

    public final void onClick(View view)
    {
        ImageLoader loader = imageLoader;
        String url = wallpaper.url;
        DownloadCallback downloadCallback = new DownloadCallback(this);
        // Target size and default display options come from the loader's configuration.
        // NonViewAware with CROP scale decodes the bitmap for that size and hands it only to the
        // callback, without drawing it into a view.
        Hidden.checkConfiguration(loader);
        ImageSize targetSize = Hidden.configuration(loader).getMaxImageSize();
        DisplayImageOptions displayOptions = Hidden.configuration(loader).defaultDisplayImageOptions;
        loader.displayImage(url, new NonViewAware(url, targetSize, ViewScaleType.CROP), displayOptions, downloadCallback, null);
    }

    final WallpaperAdapter adapter;
    final ImageLoader imageLoader;
    final Wallpaper wallpaper;
    final WallpaperViewHolder holder;
}
