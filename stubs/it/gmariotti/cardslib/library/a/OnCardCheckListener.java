/*
 * Stand-in for the card library (it.gmariotti.cardslib): listener told when a tap checks a card.
 */
package it.gmariotti.cardslib.library.a;

public interface OnCardCheckListener {
    void a(a_2 card);
}
