/*
 * Stand-in for the card library's CardArrayAdapter (it.gmariotti.cardslib.library.internal): one
 * row per card with its thumbnail, its inner view and a check box; a tap on the row checks or
 * unchecks the card.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class CardArrayAdapter extends BaseAdapter {
    protected final Context context;
    private final List cards;

    public CardArrayAdapter(Context context, List cards) {
        this.context = context;
        this.cards = cards;
    }

    /**
     * Tells the bound list that the cards changed. The real adapter's method behind this call is
     * not known from the app's call, so the name says what it does here.
     */
    public void notifyCardsChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Card card = (Card) cards.get(position);
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            int size = 6 * pad;
            row.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            int layout = context.getResources().getIdentifier(Card.INNER_LAYOUT, "layout", context.getPackageName());
            View inner = layout == 0 ? new View(context) : LayoutInflater.from(context).inflate(layout, row, false);
            row.addView(inner, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            CheckBox box = new CheckBox(context);
            box.setClickable(false);
            box.setFocusable(false);
            row.addView(box);
        }
        final CheckBox box = (CheckBox) row.getChildAt(2);
        if (card.mCardThumbnail != null) {
            card.mCardThumbnail.show((ImageView) row.getChildAt(0));
        }
        card.setupInnerViewElements(row, row.getChildAt(1));
        box.setChecked(card.mChecked);
        row.setOnClickListener(new CardRowClickListener(card, box));
        return row;
    }
}
