/*
 * Fills a RecyclerView list of LauncherItem rows shown as cards. onCreateViewHolder inflates a row
 * into a LauncherViewHolder, and onBindViewHolder fills it from items, colours it and animates it.
 * Callers add rows to the public items list and set listener, which ItemClickListener calls with
 * the bound position. The card background follows ThemeUtils.getTheme. The header colour is chosen
 * by comparing the row name with launcher name strings, and the status colour by whether the
 * status is "Installed".
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.util.ThemeUtils;

import java.util.ArrayList;

public final class LauncherAdapter extends RecyclerView.Adapter {
    /**
     * Starts at -1 so that position 0 counts as new on the first bind.
     */
    private int lastPosition = -1;
    public OnItemClickListener listener;
    Context context;
    /**
     * The reference is final but the contents can change, so RecyclerView must be notified after
     * rows are added or removed.
     */
    public final ArrayList items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LauncherViewHolder launcherListViewHolder = (LauncherViewHolder) holder;
        // Each bind attaches a new listener holding this position, so a recycled view never
        // reports the position of its previous row.
        launcherListViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        // Theme 0 gets the light card background, and any other value gets the dark one.
        if (ThemeUtils.getTheme(context) == 0) {
            launcherListViewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.cardview_light_background));
        } else {
            launcherListViewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.cardview_dark_background));
        }
        launcherListViewHolder.titleView.setText(((LauncherItem) this.items.get(position)).name);
        launcherListViewHolder.iconView.setImageResource(((LauncherItem) this.items.get(position)).iconRes);
        launcherListViewHolder.summaryView.setText(((LauncherItem) this.items.get(position)).summary);
        launcherListViewHolder.statusView.setText(((LauncherItem) this.items.get(position)).status);
        Resources res = context.getResources();
        // Names are compared by exact equals with strings from the application context. When none
        // matches, setBackgroundColor is not called and the header keeps the colour it already
        // had.
        if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_action))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Action));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_adw))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.ADW));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_adwex))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.ADWEX));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_apex))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Apex));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_atom))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Atom));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_aviate))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Aviate));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_cm12))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.CM12));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_go))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.GO));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_inspire))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Inspire));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_kklauncher))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.KK));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_lucid))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Lucid));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_next))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Next));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_nine))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Nine));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_nova))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Nova));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_solo))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Solo));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_smart))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Smart));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_themer))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Themer));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_tsf))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.TSF));
        } else if (((LauncherItem) this.items.get(position)).name.equals(ThemeApp.getAppContext().getResources().getString(R.string.launcher_unicon))) {
            launcherListViewHolder.headerView.setBackgroundColor(res.getColor(R.color.Unicon));
        }
        // The match is literal and case-sensitive, so any other status text, such as "installed",
        // gets the not-installed colour.
        if (((LauncherItem) this.items.get(position)).status.equals("Installed")) {
            launcherListViewHolder.statusView.setTextColor(res.getColor(R.color.applycards_installed));
        } else {
            launcherListViewHolder.statusView.setTextColor(res.getColor(R.color.applycards_notinstalled));
        }
        CardView mCardViewToAnimate = launcherListViewHolder.cardView;
        // Example: binding positions 0, 1 and 2 bounces each row and leaves lastPosition at 2.
        // Scrolling back to 1 then fades that row in, and position 3 bounces in next.
        if (position > this.lastPosition) {
            YoYo.with(Techniques.BounceInUp).duration(1000).playOn(mCardViewToAnimate);
            this.lastPosition = position;
            // Returns early so the fade below does not also run.
            return;
        }
        YoYo.with(Techniques.FadeIn).duration(500).playOn(mCardViewToAnimate);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the inflater does not apply the layout params
        // of the row XML's root.
        return new LauncherViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_launcher_list_item, null));
    }

    public LauncherAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
