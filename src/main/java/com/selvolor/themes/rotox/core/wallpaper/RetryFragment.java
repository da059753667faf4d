package com.selvolor.themes.rotox.core.wallpaper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.selvolor.themes.rotox.MainActivity;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;

/**
 * Shown while the wallpaper manifest has not arrived. Retry fetches it again and, once it has
 * arrived, opens the wallpaper list as the drawer's Wallpaper item does.
 */
public final class RetryFragment extends Fragment {
    /** Checks for the manifest every half second for ten seconds. */
    private static final long CHECK_DELAY = 500L;
    /**
     * 20 checks × 500 ms = 10 s before Retry is enabled again.
     */
    private static final int MAX_CHECKS = 20;

    /**
     * The main looper, so checkArrived can touch retryButton.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Button retryButton;
    private int checks;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wall_retry, container, false);
        retryButton = (Button) view.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new RetryClickListener(this));
        return view;
    }

    void retry() {
        // Disabled so a second press cannot start a second chain of checks.
        retryButton.setEnabled(false);
        // Each retry gets the full ten seconds again.
        checks = 0;
        ThemeApp.loadWallpaperManifest();
        handler.postDelayed(new CheckArrivedRunnable(this), CHECK_DELAY);
    }

    void checkArrived() {
        if (WallpaperCache.groups != null) {
            ((MainActivity) mActivity).onDrawerItemSelected(103);
        } else if (++checks < MAX_CHECKS) {
            handler.postDelayed(new CheckArrivedRunnable(this), CHECK_DELAY);
        } else {
            // Not arrived (or the request failed): Retry can be pressed again.
            retryButton.setEnabled(true);
        }
    }

    @Override
    public final void onDestroy() {
        // Drops any pending check, so none runs after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
