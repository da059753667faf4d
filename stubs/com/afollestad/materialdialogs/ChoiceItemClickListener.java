/*
 * Stand-in for material-dialogs (com.afollestad.materialdialogs): the click listener of the choice
 * list MaterialDialog.Builder builds; choosing an item calls the choice callback (if any) with the
 * item's view, index and text.
 */
package com.afollestad.materialdialogs;

import android.view.View;
import android.widget.AdapterView;

final class ChoiceItemClickListener implements AdapterView.OnItemClickListener {

    final MaterialDialog dialog;
    final MaterialDialog.ListCallbackSingleChoice choice;

    ChoiceItemClickListener(MaterialDialog dialog1, MaterialDialog.ListCallbackSingleChoice choice1) {
        dialog = dialog1;
        choice = choice1;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The result is ignored; in the library, false refuses the choice.
        if (choice != null) choice.onSelection(dialog, view, position, dialog.items[position]);
    }
}
