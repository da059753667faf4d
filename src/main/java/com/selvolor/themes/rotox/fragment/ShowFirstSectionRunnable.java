package com.selvolor.themes.rotox.fragment;

import com.selvolor.themes.rotox.fragment.icons.IconsLoadedFlag;

/**
 * Shows the first icon section once the icons are loaded, checking again every 200 ms.
 */
final class ShowFirstSectionRunnable implements Runnable {
    final IconsFragment iconsFragment;

    ShowFirstSectionRunnable(IconsFragment iconsFragment) {
        this.iconsFragment = iconsFragment;
    }

    @Override
    public final void run() {
        // Once the view is gone, polling stops instead of posting again.
        if (iconsFragment.mView == null) {
            return;
        }
        if (IconsLoadedFlag.flag) {
            iconsFragment.show(0);
        } else {
            // Checks again in 200 ms until the icons are loaded.
            iconsFragment.tabs.postDelayed(this, 200);
        }
    }
}
