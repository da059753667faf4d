package com.selvolor.themes.rotox.fragment;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.selvolor.themes.rotox.R;

/**
 * Shows the four banner icons and drops them in. It expects the views to exist, because it runs
 * through the delayed post.
 */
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
        // The icons are made visible just before they animate, so they appear only with the drop.
        iv1.setVisibility(View.VISIBLE);
        iv2.setVisibility(View.VISIBLE);
        iv3.setVisibility(View.VISIBLE);
        iv4.setVisibility(View.VISIBLE);
        d_2 animate = c_2.a(b_2.DropOut);
        animate.c = 1000;
        animate.a(iv1);

        d_2 animate2 = c_2.a(b_2.DropOut);
        animate2.c = 1000;
        animate2.a(iv2);

        d_2 animate3 = c_2.a(b_2.DropOut);
        animate3.c = 1000;
        animate3.a(iv3);

        d_2 animate4 = c_2.a(b_2.DropOut);
        animate4.c = 1000;
        animate4.a(iv4);
    }
}
