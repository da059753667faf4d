/*
 * Stand-in for the support library's LinearLayoutManager
 * (replaces android.support.v7.widget.LinearLayoutManager): a RecyclerView list of one column.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int spanCount;

    public LinearLayoutManager(Context context) {
        this(1);
    }

    LinearLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
