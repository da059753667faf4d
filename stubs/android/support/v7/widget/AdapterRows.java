/*
 * Stand-in for the support library's RecyclerView (replaces android.support.v7.widget.RecyclerView):
 * the framework adapter through which the GridView shows a RecyclerView.Adapter's items; the holder
 * is kept in its view's tag.
 */
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class AdapterRows extends BaseAdapter {

    final RecyclerView.Adapter adapter;

    AdapterRows(RecyclerView.Adapter adapter1) {
        adapter = adapter1;
    }

    @Override
    public final int getCount() {
        return adapter.getItemCount();
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RecyclerView.ViewHolder holder;
        if (convertView == null) {
            // The view type is always 0; the library passes getItemViewType(position).
            holder = adapter.onCreateViewHolder(parent, 0);
            holder.itemView.setTag(holder);
        } else {
            holder = (RecyclerView.ViewHolder) convertView.getTag();
        }
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
