/*
 * Caches the image, progress bar and overlay of one icon grid cell; the byte constructor only
 * calls the private one.
 */
package com.selvolor.themes.rotox.fragment.icons.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class IconViewHolder
{

    private IconViewHolder()
    {
    }

    IconViewHolder(byte byte0)
    {
        this();
    }

    ImageView image;
    ProgressBar progress;
    View overlay;
}
