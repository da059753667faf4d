/*
 * Uncheck listener for an icon request card. It clears selected on each AppInfo in the fragment's
 * selectedIcons whose packageName and subtitle equal the card's.
 */
package com.selvolor.themes.rotox.fragment;

import com.selvolor.themes.rotox.util.AppInfo;

/**
 * Marks the card's app as not chosen when its card is unchecked.
 */
final class CardUncheckListener implements it.gmariotti.cardslib.library.internal.OnCardUncheckListener {
    final IconRequestCard card;

    CardUncheckListener(IconRequestCard card) {
        this.card = card;
    }

    @Override
    public final void onUncheck(it.gmariotti.cardslib.library.internal.Card uncheckedCard) {
        for (Object item : card.fragment.selectedIcons) {
            AppInfo app = (AppInfo) item;
            // Every matching entry is cleared, and the card given to the constructor decides the
            // match.
            if (app.packageName.equals(card.packageName) && app.subtitle.equals(card.subtitle)) {
                app.selected = false;
            }
        }
    }
}
