/*
 * Stand-in for material-dialogs (com.afollestad.materialdialogs): the click listener of the choice
 * list k builds; choosing an item calls the choice callback (if any) with the item's index.
 */
package com.afollestad.materialdialogs;

import android.view.View;
import android.widget.AdapterView;

final class ChoiceItemClickListener implements AdapterView.OnItemClickListener {

    final f dialog;
    final q choice;

    ChoiceItemClickListener(f dialog1, q choice1) {
        dialog = dialog1;
        choice = choice1;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (choice != null) choice.a(dialog, position);
    }
}
