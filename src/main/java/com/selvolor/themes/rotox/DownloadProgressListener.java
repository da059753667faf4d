/*
 * Feeds image loader download progress into the activity's loading dialog, as a percent bar plus
 * current and total sizes in KB. It acts only while the activity's imageLoaded flag is set, which
 * the load listener sets when it shows that dialog for an uncached image and clears on dismissal.
 */
package com.selvolor.themes.rotox;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.selvolor.themes.rotox.util.ThemeUtils;

final class DownloadProgressListener implements ImageLoadingProgressListener {
    final WallpaperFullActivity activity;

    DownloadProgressListener(WallpaperFullActivity wallpaperFullActivity) {
        this.activity = wallpaperFullActivity;
    }

    @Override
    public final void onProgressUpdate(String imageUri, View view, int current, int total) {
        if (this.activity.imageLoaded) {
            View customView = this.activity.dialog.getCustomView();
            TextView currentText = (TextView) customView.findViewById(R.id.current);
            TextView totalText = (TextView) customView.findViewById(R.id.total);
            ((ProgressBar) customView.findViewById(R.id.progressHorizontal)).setProgress(Math.round(current * 100.0f / total));
            // Theme 0 gets black text; any other theme value gets white.
            if (ThemeUtils.getTheme(this.activity) == 0) {
                currentText.setTextColor(this.activity.getResources().getColor(R.color.black));
                totalText.setTextColor(this.activity.getResources().getColor(R.color.black));
            } else {
                currentText.setTextColor(this.activity.getResources().getColor(R.color.white));
                totalText.setTextColor(this.activity.getResources().getColor(R.color.white));
            }
            // Integer division truncates, e.g. 2499999 bytes shows as 2499 KB.
            current /= 1000;
            total /= 1000;
            currentText.setText(Integer.toString(current) + " KB");
            totalText.setText(Integer.toString(total) + " KB");
        }
    }
}
