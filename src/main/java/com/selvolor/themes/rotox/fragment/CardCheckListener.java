/*
 * Check listener for an icon request card. It walks the fragment's selectedIcons list and sets
 * selected on each AppInfo whose packageName and subtitle equal the card's.
 */
package com.selvolor.themes.rotox.fragment;

import com.selvolor.themes.rotox.util.AppInfo;

/**
 * Marks the card's app as chosen when its card is checked.
 */
final class CardCheckListener implements it.gmariotti.cardslib.library.internal.OnCardCheckListener {
    final IconRequestCard card;

    CardCheckListener(IconRequestCard card) {
        this.card = card;
    }

    @Override
    public final void onCheck(it.gmariotti.cardslib.library.internal.Card checkedCard) {
        for (Object item : card.fragment.selectedIcons) {
            AppInfo app = (AppInfo) item;
            // Every matching entry is marked, not only the first. The card passed to onCheck is
            // ignored; the card given to the constructor decides which entries match.
            if (app.packageName.equals(card.packageName) && app.subtitle.equals(card.subtitle)) {
                app.selected = true;
            }
        }
    }
}
