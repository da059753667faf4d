/*
 * Stand-in for the card library (it.gmariotti.cardslib): the click listener of a card's row in
 * the card adapter (f); a tap checks or unchecks the card and shows its state in the check box.
 */
package it.gmariotti.cardslib.library.a;

import android.view.View;
import android.widget.CheckBox;

final class CardRowClickListener implements View.OnClickListener {

    final a_2 card;
    final CheckBox box;

    CardRowClickListener(a_2 card1, CheckBox box1) {
        card = card1;
        box = box1;
    }

    @Override
    public final void onClick(View v) {
        card.toggle();
        box.setChecked(card.i);
    }
}
