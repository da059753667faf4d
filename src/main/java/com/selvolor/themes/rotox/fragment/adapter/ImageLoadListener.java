package com.selvolor.themes.rotox.fragment.adapter;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;

/**
 * Thumbnail loading callbacks for one bound row.
 */
final class ImageLoadListener extends com.f.a.b.f.c
{

    ImageLoadListener(WallpaperAdapter wallpaperadapter, WallpaperViewHolder wallpaperviewholder, Wallpaper wallpaperitem)
    {
        adapter = wallpaperadapter;
        holder = wallpaperviewholder;
        wallpaper = wallpaperitem;
    }

    public final void a(String s)
    {
        // The values 0 and 8 are View.VISIBLE and View.GONE.
        holder.progress.setVisibility(0);
    }

    public final void a(com.f.a.b.a.b failReason)
    {
        holder.progress.setVisibility(8);
        failReason.a.name();
    }

    /**
     * The title is set only after the thumbnail arrives, followed by an async palette pass and a
     * 500 ms fade-in-up animation.
     */
    public final void a(Bitmap bitmap)
    {
        holder.progress.setVisibility(8);
        holder.title.setText(wallpaper.name);
        Palette.generateAsync(bitmap, new PaletteListener(this));
        YoYo.with(Techniques.FadeInUp).duration(500L).playOn(holder.image);
    }

    final WallpaperAdapter adapter;
    final WallpaperViewHolder holder;
    final Wallpaper wallpaper;
}
