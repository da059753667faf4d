/*
 * Stand-in for the card library (it.gmariotti.cardslib.library.internal): listener told when a
 * tap unchecks a card (this stand-in's own name, see Card).
 */
package it.gmariotti.cardslib.library.internal;

public interface OnCardUncheckListener {
    void onUncheck(Card card);
}
