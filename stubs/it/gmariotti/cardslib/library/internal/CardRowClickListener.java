/*
 * Stand-in for the card library (it.gmariotti.cardslib.library.internal): the click listener of a
 * card's row in the CardArrayAdapter; a tap checks or unchecks the card and shows its state in the
 * check box.
 */
package it.gmariotti.cardslib.library.internal;

import android.view.View;
import android.widget.CheckBox;

final class CardRowClickListener implements View.OnClickListener {

    final Card card;
    final CheckBox box;

    CardRowClickListener(Card card1, CheckBox box1) {
        card = card1;
        box = box1;
    }

    @Override
    public final void onClick(View v) {
        card.toggle();
        box.setChecked(card.mChecked);
    }
}
