/*
 * Builds the home screen: five theme-coloured cards, a floating button, text buttons that each get
 * a listener from this package, and four banner icons. onStart logs a screen view and posts
 * HomeIconsRunnable to a Handler for 500 ms later; onPause and onDestroy cancel it so that it does
 * not run after the screen has been left. The listeners and the runnable each keep a reference to
 * this fragment and reach its activity and fragment manager through it.
 */
package com.selvolor.themes.rotox.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.util.ThemeUtils;

public final class HomeFragment extends Fragment {

    /**
     * Kept so that removeCallbacks can cancel the same instance that was posted.
     */
    Runnable iconsRunnable;

    /**
     * Created in onStart on the main thread, so the posted runnable runs on the UI thread; it is
     * null until the first onStart, which the null checks guard against.
     */
    Handler handler;

    @Override
    public final void onStart() {
        super.onStart();
        ThemeApp.getTracker().send(com.google.analytics.tracking.android.MapBuilder.createAppView().set("&cd", "home").build());
        // A new Handler and runnable are made on each start, so returning to the screen after a
        // pause makes the icons drop in again 500 ms later.
        this.handler = new Handler();
        this.iconsRunnable = new HomeIconsRunnable(this);
        this.handler.postDelayed(iconsRunnable, 500);


    }

    @Override
    public final void onPause() {
        super.onPause();
        // handler is null only if onPause comes before any onStart.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.iconsRunnable);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Repeating the cancel here does no harm when onPause has already removed it.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.iconsRunnable);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home,
                container, false);

    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the title on each creation; HelpFragment clears it in its own onResume.
        DrawerActivity.toolbar.setTitle("Home");

        CardView card1 = (CardView) mActivity.findViewById(R.id.cardview1);
        CardView card2 = (CardView) mActivity.findViewById(R.id.cardview2);
        CardView card3 = (CardView) mActivity.findViewById(R.id.cardview3);
        CardView card4 = (CardView) mActivity.findViewById(R.id.cardview4);
        CardView card5 = (CardView) mActivity.findViewById(R.id.cardview5);
        // A theme value of 0 gives all five cards the light background; any other value gives the
        // dark one.
        if (ThemeUtils.getTheme(mActivity)
                == 0) {
            card1.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_light_background));
            card2.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_light_background));
            card3.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_light_background));
            card4.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_light_background));
            card5.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_light_background));
        } else {
            card1.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_dark_background));
            card2.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_dark_background));
            card3.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_dark_background));
            card4.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_dark_background));
            card5.setCardBackgroundColor(getResources()
                    .getColor(R.color.cardview_dark_background));
        }
        FloatingActionButton fab1;
        fab1 = (FloatingActionButton) mActivity.findViewById(R.id.fab1);
        ScrollView scrollView = (ScrollView) mActivity.findViewById(R.id.scrollView1);
        // The touch listener is built around fab1, so the button must be looked up before it.
        scrollView.setOnTouchListener(new com.h.a.d(fab1));
        // The floating button and the description text both lead to the same apply screen.
        fab1.setOnClickListener(new HomeLauncherClickListener(this));
        ((ImageView) mActivity.findViewById(R.id.home_icon_1))
                .setImageResource(R.drawable.banner_icon_1);
        ((ImageView) mActivity.findViewById(R.id.home_icon_2))
                .setImageResource(R.drawable.banner_icon_2);
        ((ImageView) mActivity.findViewById(R.id.home_icon_3))
                .setImageResource(R.drawable.banner_icon_3);
        ((ImageView) mActivity.findViewById(R.id.home_icon_4))
                .setImageResource(R.drawable.banner_icon_4);
        ((TextView) mActivity.findViewById(R.id.description1)).setOnClickListener(new HomeDescriptionClickListener(this));
        ((TextView) mActivity.findViewById(R.id.button2)).setOnClickListener(new HomeMuzeiClickListener(this));
        ((TextView) mActivity.findViewById(R.id.button3)).setOnClickListener(new HomeDeveloperClickListener(this));
        ((TextView) mActivity.findViewById(R.id.button4)).setOnClickListener(new HomeNewThemeClickListener(this));
        ((TextView) mActivity.findViewById(R.id.button5)).setOnClickListener(new HomeFeaturedClickListener(this));
    }

}
