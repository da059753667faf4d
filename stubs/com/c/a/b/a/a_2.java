/*
 * Stand-in for the list animation library's bottom-in adapter (com.c.a.b.a): each new row fades
 * in while rising from below.
 */
package com.c.a.b.a;

import android.view.View;
import android.widget.BaseAdapter;

public class a_2 extends com.c.a.b.a_2 {
    public a_2(BaseAdapter wrapped) {
        super(wrapped);
    }

    @Override
    protected void animate(View row) {
        // Rises by half the list's height, or by 200 px before the list is laid out.
        float rise = listView != null && listView.getHeight() > 0 ? listView.getHeight() / 2f : 200f;
        row.setAlpha(0f);
        row.setTranslationY(rise);
        row.animate().alpha(1f).translationY(0f).setDuration(300).start();
    }
}
