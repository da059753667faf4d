/*
 * Activity base that keeps a list of LifecycleListener objects and forwards its own onStart,
 * onStop and onDestroy to each of them in the order they were added. addListener ignores a
 * listener already present, so each one receives a single call per event, and removeListener stops
 * further calls. ProgressDialogTask registers itself here and removes itself when its dialog is
 * dismissed.
 */
package com.selvolor.themes.rotox.core.wallpaper.crop;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

abstract class LifecycleActivity extends Activity {
    /**
     * Insertion order of this list is the order in which callbacks are delivered.
     */
    private final ArrayList listeners = new ArrayList();

    public LifecycleActivity() {
    }

    public void addListener(LifecycleListener listener) {
        // contains compares with equals, so adding the same listener twice leaves one entry.
        if(!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

    }

    public void removeListener(LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        // A copy is iterated because a listener may remove itself during onDestroy, as
        // ProgressDialogTask does through DismissRunnable; removing from the list being iterated
        // would throw ConcurrentModificationException.
        Iterator iterator = new ArrayList(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
            listener.onDestroy();
        }

    }

    protected void onStart() {
        super.onStart();
        // The live list is iterated here and in onStop, so a listener must not add or remove
        // listeners from inside these callbacks.
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
            listener.onStart();
        }

    }

    protected void onStop() {
        super.onStop();
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
            listener.onStop();
        }

    }
}
