/*
 * Adds dark translucent overlay views behind an activity's status bar and navigation bar on API 19
 * and later. The constructor works out which bars are translucent from the theme attributes and
 * window flags. It then asks a SystemBarConfig for bar sizes and placement, and adds one hidden
 * View per available bar to the window's decor view. enableStatusBarTint later shows the status
 * overlay, and tintStatusBarWithStatusbarBg swaps its background for a color resource. Both rely
 * on the constructor having created that view whenever mStatusBarAvailable is true.
 */
package com.readystatesoftware.systembartint;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.selvolor.themes.rotox.R;

import java.lang.reflect.Method;

public final class SystemBarTintManager {

    /**
     * Filled once when the class loads, by calling the hidden
     * android.os.SystemProperties.get(String) through reflection. It stays null below API 19 or
     * when any reflective step throws.
     */
    static String sNavBarOverride;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> sysProp = Class.forName("android.os.SystemProperties");
                Method getMethod = sysProp.getDeclaredMethod("get", String.class);
                getMethod.setAccessible(true);
                sNavBarOverride = (String) getMethod.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable ignore) {
                sNavBarOverride = null;
            }
        }
    }

    /**
     * Bar sizes and placement, computed once in the constructor and used for every overlay layout
     * decision there.
     */
    private final SystemBarConfig mConfig;
    /**
     * True only when the status bar was found translucent on API 19 or later. While it is true,
     * mStatusBarTintView is non-null, which the public methods depend on.
     */
    private boolean mStatusBarAvailable;
    private boolean mNavBarAvailable;
    /**
     * Recorded by enableStatusBarTint even when no status overlay exists.
     */
    private boolean mStatusBarTintEnabled;
    private View mStatusBarTintView;
    private View mNavBarTintView;


    @TargetApi(19)
    public SystemBarTintManager(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

		/* Get translucent status bar and navigation bar (api 19) */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // getBoolean indexes 0 and 1 follow the order of this attribute array, so reordering
            // the array would swap the two results.
            TypedArray a = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            });
            try {
                mStatusBarAvailable = a.getBoolean(0, false);
                mNavBarAvailable = a.getBoolean(1, false);
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                a.recycle();
            }
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // A window flag can switch a bar on when the theme attribute was false, but it never
            // switches one off.
            if ((winParams.flags & bits) != 0) {
                mStatusBarAvailable = true;
            }
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((winParams.flags & bits) != 0) {
                mNavBarAvailable = true;
            }
        }

		/* create our manager status bar area view */
        mConfig = new SystemBarConfig(activity,
                mStatusBarAvailable,
                mNavBarAvailable
        );
        // Navigation tinting is turned off whenever the config has no navigation bar, so later
        // code sees mNavBarAvailable as false.
        if (!mConfig.hasNavigtionBar()) {
            mNavBarAvailable = false;
        }
        if (mStatusBarAvailable) {
            mStatusBarTintView = new View(activity);
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mConfig.getStatusBarHeight());
            params.gravity = Gravity.TOP;
            // With the navigation bar on the right side rather than at the bottom, the status
            // overlay gets a right margin equal to that bar's width, so the two overlays do not
            // overlap in the top-right corner.
            if (mNavBarAvailable && !mConfig.isNavigationAtBottom()) {
                params.rightMargin = mConfig.getNavigationBarWidth();
            }
            mStatusBarTintView.setLayoutParams(params);
            // ARGB black with alpha 0x99, which is 153 of 255, roughly 60% opaque.
            mStatusBarTintView.setBackgroundColor(0x99000000);
            // Stays GONE until enableStatusBarTint() is called.
            mStatusBarTintView.setVisibility(View.GONE);
            decorViewGroup.addView(mStatusBarTintView);
        }

		/* Do the same for bottom navigation bar area */
        if (mNavBarAvailable) {
            mNavBarTintView = new View(activity);
            FrameLayout.LayoutParams params;
            // A bottom bar gets full width at the bar's height, while a side bar gets the bar's
            // width at full height, pinned right.
            if (mConfig.isNavigationAtBottom()) {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, mConfig.getNavigationBarHeight());
                params.gravity = Gravity.BOTTOM;
            } else {
                params = new FrameLayout.LayoutParams(
                        mConfig.getNavigationBarWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.RIGHT;
            }
            mNavBarTintView.setLayoutParams(params);
            mNavBarTintView.setBackgroundColor(0x99000000);
            mNavBarTintView.setVisibility(View.GONE);
            decorViewGroup.addView(mNavBarTintView);
        }
    }


    /**
     * The overlay is shown only if the constructor created it, and the flag is stored either way.
     */
    public void enableStatusBarTint() {
        mStatusBarTintEnabled = true;
        if (mStatusBarAvailable) mStatusBarTintView.setVisibility(View.VISIBLE);
    }


    /**
     * Does nothing when no status view exists, because mStatusBarTintView is null in that case.
     */
    public void tintStatusBarWithStatusbarBg() {
        if (mStatusBarAvailable)
            mStatusBarTintView.setBackgroundResource(R.color.statusbar_bg);
    }
}
