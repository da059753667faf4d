/*
 * Stand-in for the card library's Card (it.gmariotti.cardslib.library.internal.Card): a card with
 * a thumbnail and an inner view that subclasses fill in setupInnerViewElements(ViewGroup, View).
 * The checked state and its two listeners are this stand-in's own names: the real Card has no
 * such members, and the app's calls do not show which of its listeners they were.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Card {
    /** Name of the app layout inflated as the card's inner view. */
    static final String INNER_LAYOUT = "card_inner_layout";

    public Context mContext;
    protected boolean mChecked;
    CardThumbnail mCardThumbnail;
    private OnCardCheckListener checkListener;
    private OnCardUncheckListener uncheckListener;

    public Card(Context context) {
        this.mContext = context;
    }

    /** Sets the card's id; nothing looks cards up by it here, so it is not kept. */
    public void setId(String id) {
    }

    public void addCardThumbnail(CardThumbnail cardThumbnail) {
        this.mCardThumbnail = cardThumbnail;
    }

    public void setOnCardCheckListener(OnCardCheckListener listener) {
        this.checkListener = listener;
    }

    public void setOnCardUncheckListener(OnCardUncheckListener listener) {
        this.uncheckListener = listener;
    }

    /** Fills the inner view; parent is the card's row. */
    public void setupInnerViewElements(ViewGroup parent, View view) {
    }

    /** Flips the checked state and tells the matching listener. */
    void toggle() {
        mChecked = !mChecked;
        if (mChecked && checkListener != null) {
            checkListener.onCheck(this);
        } else if (!mChecked && uncheckListener != null) {
            uncheckListener.onUncheck(this);
        }
    }
}
