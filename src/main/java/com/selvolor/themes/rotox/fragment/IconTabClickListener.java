/*
 * Click listener for one icon tab. It holds the fragment and the tab's index, and a tap asks the
 * fragment to show that section.
 */
package com.selvolor.themes.rotox.fragment;

import android.view.View;

/**
 * Shows the icon section of the tapped tab.
 */
final class IconTabClickListener implements View.OnClickListener {
    final IconsFragment iconsFragment;
    final int position;

    IconTabClickListener(IconsFragment iconsFragment, int position) {
        this.iconsFragment = iconsFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        iconsFragment.show(position);
    }
}
