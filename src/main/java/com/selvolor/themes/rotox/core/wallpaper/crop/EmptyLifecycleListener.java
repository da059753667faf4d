/*
 * LifecycleListener whose callbacks all do nothing, so a subclass overrides only the ones it
 * needs.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

public class EmptyLifecycleListener implements LifecycleListener {
    public EmptyLifecycleListener() {
    }

    public void onDestroy() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
