/*
 * Looks up a launcher row's views once, when the holder is created, so LauncherAdapter can fill
 * them on every bind without calling findViewById again.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolor.themes.rotox.R;

public final class LauncherViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    CardView cardView;
    ImageView iconView;
    TextView summaryView;
    TextView statusView;
    View headerView;

    public LauncherViewHolder(View v) {
        super(v);
        this.titleView = (TextView) v.findViewById(R.id.launcher_title);
        this.cardView = (CardView) v.findViewById(R.id.cardview1);
        this.iconView = (ImageView) v.findViewById(R.id.launcher_icon);
        this.summaryView = (TextView) v.findViewById(R.id.launcher_content);
        this.statusView = (TextView) v.findViewById(R.id.launcher_installed);
        // The header is cast to RelativeLayout, so card_header must be one in the layout, or this
        // constructor throws ClassCastException.
        this.headerView = (RelativeLayout) v.findViewById(R.id.card_header);
    }
}
