package com.g.a;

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

/**
 * Adds tinted views over the translucent status and navigation bar areas of an activity's decor
 * view. Both views start hidden.
 */
public final class a_2 {

    static String a;

    static {
        // Reads a hidden system property by reflection. Any failure, or an API level below 19,
        // leaves the value null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> sysProp = Class.forName("android.os.SystemProperties");
                Method getMethod = sysProp.getDeclaredMethod("get", String.class);
                getMethod.setAccessible(true);
                a = (String) getMethod.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable ignore) {
                a = null;
            }
        }
    }

    private final b b;
    private boolean c;
    private boolean d;
    private boolean e;
    private View f;
    private View g;


    @TargetApi(19)
    public a_2(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

		/* Get translucent status bar and navigation bar (api 19) */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Theme attributes are read first. The window flags below can only turn a flag on,
            // never off.
            TypedArray a = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            });
            try {
                c = a.getBoolean(0, false);
                d = a.getBoolean(1, false);
            } finally {
                // TypedArray must be recycled even if a read throws.
                a.recycle();
            }
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if ((winParams.flags & bits) != 0) {
                c = true;
            }
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((winParams.flags & bits) != 0) {
                d = true;
            }
        }

		/* create our manager status bar area view */
        b = new b(activity,
                c,
                d
        );
        // Navigation tinting is turned off whenever b.b is false, so later code sees d as false.
        if (!b.b) {
            d = false;
        }
        if (c) {
            f = new View(activity);
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, b.a);
            params.gravity = Gravity.TOP;
            // This margin keeps the status view from overlapping the navigation view when that
            // view sits on the right.
            if (d && !b.a()) {
                params.rightMargin = b.d;
            }
            f.setLayoutParams(params);
            f.setBackgroundColor(0x99000000);
            // Stays GONE until a() is called.
            f.setVisibility(View.GONE);
            decorViewGroup.addView(f);
        }

		/* Do the same for bottom navigation bar area */
        if (d) {
            g = new View(activity);
            FrameLayout.LayoutParams params;
            // The navigation view is a bottom strip in one case and a right-side column otherwise.
            if (b.a()) {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, b.c);
                params.gravity = Gravity.BOTTOM;
            } else {
                params = new FrameLayout.LayoutParams(
                        b.d, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.RIGHT;
            }
            g.setLayoutParams(params);
            g.setBackgroundColor(0x99000000);
            g.setVisibility(View.GONE);
            decorViewGroup.addView(g);
        }
    }


    /**
     * Records that tinting is enabled and shows the status view, if one was created.
     */
    public void a() {
        e = true;
        if (c) f.setVisibility(View.VISIBLE);
    }


    /**
     * Does nothing when no status view exists, because f is null in that case.
     */
    public void b() {
        if (c)
            f.setBackgroundResource(R.color.statusbar_bg);
    }
}
