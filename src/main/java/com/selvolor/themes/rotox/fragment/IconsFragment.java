package com.selvolor.themes.rotox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.fragment.adapter.IconSectionPagerAdapter;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.fragment.icons.IconsLoadedFlag;

/**
 * The icon sections: their titles as a row of tabs, the chosen section's grid below; the first
 * section is shown once the screen is in place and the icons are loaded.
 */
public final class IconsFragment extends Fragment {
    private IconSectionPagerAdapter sections;
    LinearLayout tabs;
    /**
     * Shows the first section, as a pager makes its pages when laid out (after a pick intent has
     * set the grids' mode), once the icons are loaded (a pick may come before they are) and while
     * this screen is shown.
     */
    private final Runnable showFirst = new ShowFirstSectionRunnable(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_icons, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DrawerActivity.toolbar.setTitle(R.string.icon_title);
        sections = new IconSectionPagerAdapter(mFragmentManager, mActivity);
        tabs = (LinearLayout) mView.findViewById(R.id.icon_tabs);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        int count = sections.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = (TextView) inflater.inflate(R.layout.fragment_icons_tab, tabs, false);
            tab.setText(sections.getPageTitle(i));
            tab.setOnClickListener(new IconTabClickListener(this, position));
            tabs.addView(tab);
        }
        // The loading page fills icon_page until the first section is shown.
        if (!IconsLoadedFlag.flag) {
            mFragmentManager.beginTransaction().replace(R.id.icon_page, new LoadingFragment(), "page:loading").commit();
        }
        // Posting runs showFirst after the tab row is laid out.
        tabs.post(showFirst);
    }

    /** Shows the section at the position and marks its tab. */
    void show(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // With three tabs, show(1) sets alphas 0.6, 1, 0.6.
            tabs.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
        sections.showPage(R.id.icon_page, position);
    }
}
