/*
 * Binds wallpaper entries to RecyclerView rows and holds the state that its listeners share. Each
 * bind attaches a row click listener, an apply listener and a thumbnail load through the
 * ImageLoader singleton. The apply flow then keeps its current dialog in progressDialog and the
 * downloaded image in bitmap; DownloadCallback and ApplyWallpaperTask read and replace both
 * fields.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.core.wallpaper.Wallpaper;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter
{
    private final String tag = "WallCatAdapter";

    Context context;
    private final List items;
    com.afollestad.materialdialogs.MaterialDialog progressDialog;
    Bitmap bitmap;

    /**
     * Optional; rows ignore taps while it is null.
     */
    public OnItemClickListener clickListener;

    public WallpaperAdapter(Context context, List list)
    {
        this.context = context;
        items = list;
    }

    public final int getItemCount()
    {
        return items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder)viewHolder;
        // Listeners are set anew on every bind, replacing those of the item the recycled holder
        // showed before; items must hold Wallpaper objects.
        wallpaperViewHolder.itemView.setOnClickListener(new WallpaperClickListener(this, i));
        Wallpaper wallpaper = (Wallpaper)items.get(i);
        ImageLoader imageLoader = ImageLoader.getInstance();

        wallpaperViewHolder.applyButton.setOnClickListener(new ApplyClickListener(this, imageLoader, wallpaper, wallpaperViewHolder));

        String thumbUrl = wallpaper.thumbUrl;
        ImageView imageView = wallpaperViewHolder.image;
        ImageLoadListener imageLoadListener = new ImageLoadListener(this, wallpaperViewHolder, wallpaper);
        
        // A null options argument makes the loader use its default display options.
        imageLoader.displayImage(thumbUrl, new ImageViewAware(imageView), null, imageLoadListener, null);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // Inflated against the list, so the item layout's root keeps its layout params.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.fragment_wall_list_item, viewgroup, false);
        return new WallpaperViewHolder(view);
    }
}
