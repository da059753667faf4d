/*
 * Callback that receives the adapter position of a clicked launcher row.
 */
package com.selvolor.themes.rotox.fragment.adapter;

public interface OnItemClickListener {
    void onItemClick(int i);
}
