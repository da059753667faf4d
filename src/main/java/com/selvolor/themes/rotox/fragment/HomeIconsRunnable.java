/*
 * Runs once, about half a second after the home screen starts, to show the four banner icons and
 * play a one-second drop-out animation on each. It finds the icons through the fragment's
 * activity, so it relies on the home layout still being attached; the fragment cancels it on pause
 * and on destroy.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.selvolor.themes.rotox.R;

final class HomeIconsRunnable implements Runnable {
    final HomeFragment homeFragment;

    HomeIconsRunnable(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void run() {
        ImageView iv1 = (ImageView) homeFragment.mActivity.findViewById(R.id.home_icon_1);
        ImageView iv2 = (ImageView) homeFragment.mActivity.findViewById(R.id.home_icon_2);
        ImageView iv3 = (ImageView) homeFragment.mActivity.findViewById(R.id.home_icon_3);
        ImageView iv4 = (ImageView) homeFragment.mActivity.findViewById(R.id.home_icon_4);
        // Each icon is made visible before its animation starts, so the drop is drawn.
        iv1.setVisibility(View.VISIBLE);
        iv2.setVisibility(View.VISIBLE);
        iv3.setVisibility(View.VISIBLE);
        iv4.setVisibility(View.VISIBLE);
        // All four animations start in the same call with the same 1000 ms duration, so the icons
        // move together.
        YoYo.with(Techniques.DropOut).duration(1000).playOn(iv1);

        YoYo.with(Techniques.DropOut).duration(1000).playOn(iv2);

        YoYo.with(Techniques.DropOut).duration(1000).playOn(iv3);

        YoYo.with(Techniques.DropOut).duration(1000).playOn(iv4);
    }
}
