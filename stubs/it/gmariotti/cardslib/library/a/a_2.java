/*
 * Stand-in for the card library's Card (it.gmariotti.cardslib): a checkable card with a thumbnail
 * and an inner view that subclasses fill in a(ViewGroup, View).
 */
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    /** Name of the app layout inflated as the card's inner view. */
    static final String INNER_LAYOUT = "card_inner_layout";

    public Context x;
    /** Checked. */
    protected boolean i;
    p thumbnail;
    private OnCardCheckListener checkListener;
    private OnCardUncheckListener uncheckListener;

    public a_2(Context context) {
        this.x = context;
    }

    /** Sets the card's id; nothing looks cards up by it here, so it is not kept. */
    public void a(String id) {
    }

    public void a(p thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void a(OnCardCheckListener listener) {
        this.checkListener = listener;
    }

    public void a(OnCardUncheckListener listener) {
        this.uncheckListener = listener;
    }

    /** Fills the inner view; parent is the card's row. */
    public void a(ViewGroup parent, View view) {
    }

    /** Flips the checked state and tells the matching listener. */
    void toggle() {
        i = !i;
        if (i && checkListener != null) {
            checkListener.a(this);
        } else if (!i && uncheckListener != null) {
            uncheckListener.a(this);
        }
    }
}
