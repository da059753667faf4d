/*
 * Backs a pager of icon sections. Positions 0 to 5 each get a new IconsGridFragment whose
 * arguments carry the matching IconBase constant under "icons_base". getPageTitle maps the same
 * positions to section title strings. FragmentPagerAdapter calls getItem only when it has no
 * fragment for a position, so each page's arguments are set once.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.core.icon.IconBase;
import com.selvolor.themes.rotox.fragment.icons.grid.IconsGridFragment;

public final class IconSectionPagerAdapter extends FragmentPagerAdapter {
    Context context;
    FragmentManager fragmentManager;

    public IconSectionPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Position 6 repeats the sixth title, and getItem(int) creates no fragment for it.
        switch (position) {
            case 0:
                return this.context.getString(R.string.icon_section1);
            case 1:
                return this.context.getString(R.string.icon_section2);
            case 2:
                return this.context.getString(R.string.icon_section3);
            case 3:
                return this.context.getString(R.string.icon_section4);
            case 4:
                return this.context.getString(R.string.icon_section5);
            case 5:
                return this.context.getString(R.string.icon_section6);
            case 6:
                return this.context.getString(R.string.icon_section6);
            default:
                // Any other position has no title.
                return null;
        }
    }

    @Override
    public final Fragment getItem(int position) {
        // Stays null for any position outside 0 to 5, including 6, and is returned as null.
        Fragment fragment = null;
        // A fresh Bundle is made on each call, so every fragment owns its own arguments.
        Bundle b = new Bundle();
        IconBase icons_base;
        switch (position) {
            case 0:
                fragment = new IconsGridFragment();
                icons_base = IconBase.SECTION_1;
                // Stored as a Serializable, so the enum constant comes back from the fragment's
                // arguments after the activity is recreated.
                b.putSerializable("icons_base", icons_base);
                fragment.setArguments(b);
                break;
            case 1:
                fragment = new IconsGridFragment();
                icons_base = IconBase.SECTION_2;
                b.putSerializable("icons_base", icons_base);
                fragment.setArguments(b);
                break;
            case 2:
                fragment = new IconsGridFragment();
                icons_base = IconBase.SECTION_3;
                b.putSerializable("icons_base", icons_base);
                fragment.setArguments(b);
                break;
            case 3:
                fragment = new IconsGridFragment();
                icons_base = IconBase.SECTION_4;
                b.putSerializable("icons_base", icons_base);
                fragment.setArguments(b);
                break;
            case 4:
                fragment = new IconsGridFragment();
                icons_base = IconBase.SECTION_5;
                b.putSerializable("icons_base", icons_base);
                fragment.setArguments(b);
                break;
            case 5:
                fragment = new IconsGridFragment();
                icons_base = IconBase.SECTION_6;
                b.putSerializable("icons_base", icons_base);
                fragment.setArguments(b);
                break;
        }
        return fragment;
    }
}
