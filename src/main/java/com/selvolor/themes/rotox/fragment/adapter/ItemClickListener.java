/*
 * Forwards a click on one row to the adapter's OnItemClickListener, passing the position fixed
 * when the row was bound, and does nothing while no listener is set.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final int position;
    final LauncherAdapter adapter;

    ItemClickListener(LauncherAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(this.position);
        }
    }
}
