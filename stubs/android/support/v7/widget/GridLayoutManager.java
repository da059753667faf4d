/*
 * Stand-in for the support library's GridLayoutManager
 * (replaces android.support.v7.widget.GridLayoutManager): a RecyclerView grid of spanCount columns.
 */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
