/*
 * Callbacks that LifecycleActivity forwards from its own onStart, onStop and onDestroy.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

public interface LifecycleListener {
    void onDestroy();

    void onStart();

    void onStop();
}
