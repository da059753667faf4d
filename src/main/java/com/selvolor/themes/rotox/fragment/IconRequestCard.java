/*
 * Builds a checkable card for one app in the icon request list. Its thumbnail comes from
 * AppIconProvider, its inner title view shows title, and check changes go to listener objects that
 * hold this card. setupCard() runs from the constructor. IconRequestFragment then sets title,
 * subtitle and packageName directly on the fields and calls setupCard() again.
 */
package com.selvolor.themes.rotox.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvolor.themes.rotox.R;

public final class IconRequestCard extends it.gmariotti.cardslib.library.internal.Card {
    protected TextView titleView;
    protected String title;
    protected String subtitle;
    protected String packageName;
    final IconRequestFragment fragment;

    public IconRequestCard(IconRequestFragment fragment, Context context) {
        // The byte argument only selects the private constructor, and its value is never read.
        this(fragment, context, (byte)0);
    }

    private IconRequestCard(IconRequestFragment fragment, Context context, byte b) {
        super(context);
        this.fragment = fragment;
        setupCard();
    }

    final void setupCard() {
        it.gmariotti.cardslib.library.internal.CardThumbnail cardThumbnail = new it.gmariotti.cardslib.library.internal.CardThumbnail(mContext);
        // The provider keeps a reference to this card, so fields assigned after this call are
        // still seen when the thumbnail loads.
        cardThumbnail.setCustomSource(new AppIconProvider(this));
        addCardThumbnail(cardThumbnail);
        // Sets the card's inherited flag mChecked to true before the check listeners are attached.
        mChecked = true;
        setOnCardUncheckListener(new CardUncheckListener(this));
        setOnCardCheckListener(new CardCheckListener(this));
    }

    @Override
    public final void setupInnerViewElements(ViewGroup parent, View view) {
        // The title is looked up inside parent, not view, and when that id is absent the text is
        // left unset.
        titleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_title);
        if (this.titleView != null) {
            this.titleView.setText(title);
        }
    }
}
