/*
 * Reacts to the thumbnail load of one wallpaper row. The row's progress bar shows while the load
 * runs and hides when it fails or completes. On completion the title is filled, a palette is built
 * from the bitmap in the background for PaletteListener, and the image fades in upward over 500
 * ms.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;

final class ImageLoadListener extends SimpleImageLoadingListener
{

    ImageLoadListener(WallpaperAdapter wallpaperAdapter, WallpaperViewHolder wallpaperViewHolder, Wallpaper wallpaperItem)
    {
        adapter = wallpaperAdapter;
        holder = wallpaperViewHolder;
        wallpaper = wallpaperItem;
    }

    public final void onLoadingStarted(String imageUri, View view)
    {
        holder.progress.setVisibility(View.VISIBLE);
    }

    public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        holder.progress.setVisibility(View.GONE);
        failReason.getType().name();
    }

    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
    {
        holder.progress.setVisibility(View.GONE);
        holder.title.setText(wallpaper.name);
        // generateAsync returns at once, so the subtitle color may be applied after the fade has
        // begun.
        Palette.generateAsync(bitmap, new PaletteListener(this));
        YoYo.with(Techniques.FadeInUp).duration(500L).playOn(holder.image);
    }

    final WallpaperAdapter adapter;
    final WallpaperViewHolder holder;
    final Wallpaper wallpaper;
}
