/*
 * Handles the choice in the wallpaper columns dialog: it stores a column count through
 * LicenseChecker, then detaches and re-attaches the wallpaper fragment, whose onActivityCreated
 * reads that count to pick its layout manager.
 */
package com.selvolor.themes.rotox.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvolor.themes.rotox.util.LicenseChecker;

final class ColumnsDialogCallback implements MaterialDialog.ListCallbackSingleChoice {
    final WallpaperListFragment wallpaperFragment;

    ColumnsDialogCallback(WallpaperListFragment fragment) {
        this.wallpaperFragment = fragment;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        Fragment frg;
        FragmentTransaction ftr;
        // Index 0 stores 1 column, index 1 stores 2, and any other index stores 3, the inverse of
        // the checkedIndex mapping in WallpaperListFragment.
        if (which == 0) {
            LicenseChecker.setNumberColumns(wallpaperFragment.mActivity, 1);
        } else if (which == 1) {
            LicenseChecker.setNumberColumns(wallpaperFragment.mActivity, 2);
        } else {
            LicenseChecker.setNumberColumns(wallpaperFragment.mActivity, 3);
        }

        // Re-attach the wallpaper fragment so the new column count takes effect
        frg = wallpaperFragment.mFragmentManager
                .findFragmentByTag("wallpaper");
        // The fragment must have been added under the tag wallpaper; the detach and attach go into
        // one transaction.
        ftr = wallpaperFragment.mFragmentManager.beginTransaction();
        ftr.detach(frg);
        ftr.attach(frg);
        ftr.commit();
        dialog.dismiss();
        return true;
    }
}
