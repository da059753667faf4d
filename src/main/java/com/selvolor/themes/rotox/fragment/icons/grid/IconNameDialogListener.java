package com.selvolor.themes.rotox.fragment.icons.grid;

import android.database.Cursor;
import android.view.View;

import com.e.a.i;
import com.e.a.s;
import com.selvolor.themes.rotox.core.icon.IconDatabase;
import com.selvolor.themes.rotox.dialog.ChangelogDialog;

/**
 * Shows the icon's stored name in a dialog, or a snackbar when none exists.
 */
final class IconNameDialogListener
    implements android.view.View.OnClickListener
{

    IconNameDialogListener(IconsGridFragment iconsgridfragment, Integer integer)
    {
        fragment = iconsgridfragment;
        icon = integer;
    }

    public final void onClick(View view)
    {
        new IconDatabase(fragment.mActivity);
        Cursor cursor = IconDatabase.queryIcon(icon.intValue());
        try
        {
            // Any failure here, such as an empty or null cursor or a missing column, falls to the
            // "no name" snackbar.
            String name = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
            ChangelogDialog dialog = new ChangelogDialog(icon.intValue(), name);
            dialog.show(fragment.mFragmentManager, "Dialog");
        }
        catch(Exception exception)
        {
            i snackbar = i.a(fragment.mActivity);
            snackbar.a = com.e.a.a.a_2.MULTI_LINE;
            snackbar.b = "No name for this icon!";
            s.a(snackbar);
        }
        finally
        {
            cursor.close();
        }
    }

    final IconsGridFragment fragment;
    final Integer icon;
}
