/*
 * Stand-in for the card library's CardListView (it.gmariotti.cardslib.library.view.CardListView): a ListView showing cards.
 */
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CardListView extends ListView {
    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the cards of the card adapter through the adapter that wraps it. */
    public void setExternalAdapter(com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter wrapper, it.gmariotti.cardslib.library.internal.CardArrayAdapter cardAdapter) {
        setAdapter(wrapper);
    }
}
