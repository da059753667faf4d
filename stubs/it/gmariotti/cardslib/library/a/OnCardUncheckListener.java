/*
 * Stand-in for the card library (it.gmariotti.cardslib): listener told when a tap unchecks a card.
 */
package it.gmariotti.cardslib.library.a;

public interface OnCardUncheckListener {
    void a(a_2 card);
}
