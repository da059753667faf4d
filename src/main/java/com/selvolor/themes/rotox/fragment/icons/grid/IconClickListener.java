/*
 * In pick mode, a tap on an icon clears IconPickFlag and then passes the icon's resource id to
 * IconPicker.select with the fragment's activity.
 */
package com.selvolor.themes.rotox.fragment.icons.grid;

import android.view.View;

import com.selvolor.themes.rotox.core.icon.IconPicker;
import com.selvolor.themes.rotox.fragment.icons.IconPickFlag;

final class IconClickListener
    implements android.view.View.OnClickListener
{

    IconClickListener(IconsGridFragment iconsGridFragment, Integer integer)
    {
        fragment = iconsGridFragment;
        icon = integer;
    }

    public final void onClick(View view)
    {
        IconPickFlag.setActive(false);
        IconPicker.select(fragment.mActivity, icon);
    }

    final IconsGridFragment fragment;
    final Integer icon;
}
