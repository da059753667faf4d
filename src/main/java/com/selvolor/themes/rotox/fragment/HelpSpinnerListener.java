/*
 * Reacts to a launcher being picked in the help spinner. It takes the HelpItem at the chosen
 * position from the fragment's mItems, stores its title in the fragment's selected field for the
 * floating button, and fills the help icon and three text views from it. Each new choice replays a
 * drop animation on the icon and fade-ins on the texts.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.fragment.adapter.HelpItem;

final class HelpSpinnerListener
        implements AdapterView.OnItemSelectedListener {
    final HelpFragment helpFragment;

    HelpSpinnerListener(final HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view,
                                     final int position, final long id) {
        // The views are looked up through the activity on each selection; position matches the
        // adapter's order, which is the order of mItems.
        ImageView iv = (ImageView) helpFragment.mActivity.findViewById(R.id.help_icon);
        TextView tv = (TextView) helpFragment.mActivity.findViewById(R.id.help_title);
        TextView tv2 = (TextView) helpFragment.mActivity.findViewById(R.id.help_content);
        TextView tv3 = (TextView) helpFragment.mActivity.findViewById(R.id.help_content_icon);
        // selected must be set here, because HelpLauncherClickListener compares against it to
        // choose the launcher.
        helpFragment.selected = ((HelpItem) helpFragment.mItems.get(position)).title;
        tv.setText(((HelpItem) helpFragment.mItems.get(position)).title);
        tv2.setText(((HelpItem) helpFragment.mItems.get(position)).content);
        tv3.setText(((HelpItem) helpFragment.mItems.get(position)).contentIcon);
        iv.setImageResource(((HelpItem) helpFragment.mItems.get(position)).iconRes);
        // Requests a redraw of each updated view before the animations start.
        tv3.invalidate();
        tv2.invalidate();
        tv.invalidate();
        iv.invalidate();

        YoYo.with(Techniques.DropOut).duration(1000).playOn(iv);

        YoYo.with(Techniques.FadeIn).duration(1000).playOn(tv2);

        YoYo.with(Techniques.FadeIn).duration(1000).playOn(tv3);

        YoYo.with(Techniques.FadeIn).duration(1000).playOn(tv);
    }

    /**
     * With no selection, the card and selected keep their last values.
     */
    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
    }
}
