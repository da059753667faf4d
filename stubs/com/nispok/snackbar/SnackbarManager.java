/*
 * Stand-in for the snackbar library's SnackbarManager (com.nispok.snackbar.SnackbarManager): shows
 * a snackbar as a TextView at the bottom of the activity's content and removes it a few seconds
 * later.
 */
package com.nispok.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nispok.snackbar.enums.SnackbarType;

public final class SnackbarManager {
    private SnackbarManager() {
    }

    /** Shows the snackbar: 2 s for one line, 3.5 s for more. */
    public static void show(Snackbar bar) {
        Activity activity = (Activity) bar.context;
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        final TextView view = new TextView(activity);
        boolean multi = bar.type == SnackbarType.MULTI_LINE;
        view.setText(bar.text);
        view.setMaxLines(multi ? 2 : 1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(Color.WHITE);
        view.setBackgroundResource(R.drawable.sb__bg);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        new Handler(Looper.getMainLooper()).postDelayed(new RemoveSnackbarRunnable(content, view),
                multi ? 3500 : 2000);
    }
}
