/*
 * Stand-in for the support library's ActionBar: hands on to the framework's.
 */
package android.support.v7.app;

import android.content.Context;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        bar.setDisplayShowTitleEnabled(enabled);
    }

    public Context getThemedContext() {
        return bar.getThemedContext();
    }
}
