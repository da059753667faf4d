/*
 * Shows an icon's name when an icon is tapped outside pick mode. It queries IconDatabase for the
 * icon's id, reads the suggest_text_1 column, and opens a ChangelogDialog with the id and the
 * name.
 */
package com.selvolor.themes.rotox.fragment.icons.grid;

import android.database.Cursor;
import android.view.View;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.selvolor.themes.rotox.core.icon.IconDatabase;
import com.selvolor.themes.rotox.dialog.ChangelogDialog;

final class IconNameDialogListener
    implements android.view.View.OnClickListener
{

    IconNameDialogListener(IconsGridFragment iconsGridFragment, Integer integer)
    {
        fragment = iconsGridFragment;
        icon = integer;
    }

    public final void onClick(View view)
    {
        new IconDatabase(fragment.mActivity);
        Cursor cursor = IconDatabase.queryIcon(icon.intValue());
        // Any exception while reading the name or showing the dialog brings up the "No name"
        // snackbar instead, and the cursor is closed in either case.
        try
        {
            String name = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
            ChangelogDialog dialog = new ChangelogDialog(icon.intValue(), name);
            dialog.show(fragment.mFragmentManager, "Dialog");
        }
        catch(Exception exception)
        {
            SnackbarManager.show(Snackbar.with(fragment.mActivity)
                    .type(SnackbarType.MULTI_LINE)
                    .text("No name for this icon!"));
        }
        finally
        {
            cursor.close();
        }
    }

    final IconsGridFragment fragment;
    final Integer icon;
}
