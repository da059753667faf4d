/*
 * Stand-in for the card library (it.gmariotti.cardslib.library.internal): listener told when a
 * tap checks a card (this stand-in's own name, see Card).
 */
package it.gmariotti.cardslib.library.internal;

public interface OnCardCheckListener {
    void onCheck(Card card);
}
