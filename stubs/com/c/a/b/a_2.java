/*
 * Stand-in for the list animation library's animation adapter (com.c.a.b): wraps a BaseAdapter
 * and animates each row the first time it appears in the list.
 */
package com.c.a.b;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public abstract class a_2 extends BaseAdapter {
    protected final BaseAdapter wrapped;
    protected ListView listView;
    private int lastAnimated = -1;

    protected a_2(BaseAdapter wrapped) {
        this.wrapped = wrapped;
    }

    /** Sets the list the rows are animated in. */
    public void a(ListView listView) {
        this.listView = listView;
    }

    /** Starts the entry animation of a row. */
    protected abstract void animate(View row);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = wrapped.getView(position, convertView, parent);
        if (position > lastAnimated) {
            lastAnimated = position;
            animate(row);
        }
        return row;
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrapped.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrapped.unregisterDataSetObserver(observer);
    }
}
