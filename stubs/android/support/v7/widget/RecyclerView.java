/*
 * Stand-in for the support library's RecyclerView (replaces android.support.v7.widget.RecyclerView):
 * a framework GridView whose columns come from the layout manager and whose rows come from the
 * Adapter's view holders.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only a size hint; a GridView needs none. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** One column for a LinearLayoutManager, its span count for a GridLayoutManager. */
    public void setLayoutManager(LinearLayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    /** Shows the adapter's items. */
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter.rows);
    }

    /** Scroll callbacks; the floating action button library refers to this type. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Makes and binds the item views; the holder is kept in its view's tag. */
    public abstract static class Adapter {
        final BaseAdapter rows = new AdapterRows(this);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    /** The views of one item. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
