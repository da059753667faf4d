/*
 * Runnable that, when run, replaces whatever fills the content frame of MainActivity with a new
 * IconsFragment tagged "IconsFrag".
 */
package com.selvolor.themes.rotox;

import com.selvolor.themes.rotox.fragment.IconsFragment;

final class ShowIconsFragmentTask implements Runnable {

    final MainActivity mainActivity;

    ShowIconsFragmentTask(MainActivity mainActivity1) {
        mainActivity = mainActivity1;
    }

    public final void run() {
        mainActivity.fragmentManager.beginTransaction().replace(R.id.content_frame, new IconsFragment(), "IconsFrag").commit();
    }
}
