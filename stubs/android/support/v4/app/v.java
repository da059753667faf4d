/*
 * Stand-in for the support library's FragmentManager. It shows fragments' views in a container of
 * its activity, shows dialog fragments, and runs each fragment's hooks as the activity moves
 * through its lifecycle.
 */
package android.support.v4.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class v {
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    final FragmentActivity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    int state;
    /** The container that b(Fragment, String) shows fragments in. */
    int screenContainer = android.R.id.content;

    v(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Sets the container of the activity's screen. */
    public void setScreenContainer(int id) {
        screenContainer = id;
    }

    /** Begins a transaction. */
    public FragmentTransaction a() {
        return new FragmentTransaction(this);
    }

    /** Finds a fragment by its tag. */
    public Fragment a(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    void replace(int containerId, Fragment fragment, String tag) {
        for (Fragment old : new ArrayList<>(fragments)) {
            if (old.containerId == containerId && old != fragment) {
                remove(old);
            }
        }
        // Fragments shown inside a removed fragment's view go with it.
        for (Fragment old : new ArrayList<>(fragments)) {
            if (old.containerId != 0 && activity.findViewById(old.containerId) == null) {
                remove(old);
            }
        }
        fragment.tag = tag;
        fragment.containerId = containerId;
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
        bringUp(fragment);
    }

    void detach(Fragment fragment) {
        if (fragment != null) {
            takeDown(fragment);
        }
    }

    void attach(Fragment fragment) {
        if (fragment != null && !fragment.shown) {
            bringUp(fragment);
        }
    }

    void show(m dialog, String tag) {
        dialog.tag = tag;
        dialog.containerId = 0;
        fragments.add(dialog);
        create(dialog);
        dialog.f = dialog.b();
        if (dialog.a == m.STYLE_NO_TITLE) {
            dialog.f.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        View view = dialog.a(activity.getLayoutInflater(), null, null);
        dialog.S = view;
        if (view != null) {
            dialog.f.setContentView(view);
        }
        dialog.f.setOnDismissListener(d -> {
            if (fragments.contains(dialog)) {
                remove(dialog);
            }
        });
        dialog.shown = true;
        dialog.c((Bundle) null);
        dialog.f.show();
        start(dialog);
    }

    void remove(Fragment fragment) {
        takeDown(fragment);
        fragments.remove(fragment);
        fragment.d();
        fragment.a();
    }

    private void create(Fragment fragment) {
        fragment.D = activity;
        fragment.mActivity = activity;
        fragment.C = this;
        if (!fragment.created) {
            fragment.created = true;
            fragment.a(activity);
            fragment.a((Bundle) null);
        }
    }

    private void bringUp(Fragment fragment) {
        create(fragment);
        ViewGroup container = activity.findViewById(fragment.containerId);
        View view = fragment.a(activity.getLayoutInflater(), container, null);
        fragment.S = view;
        fragment.shown = true;
        if (view != null && container != null) {
            container.addView(view);
        }
        fragment.c((Bundle) null);
        start(fragment);
        if (fragment.hasMenu) {
            activity.invalidateOptionsMenu();
        }
    }

    private void start(Fragment fragment) {
        if (state >= STARTED) {
            fragment.c();
        }
        if (state >= RESUMED) {
            fragment.n();
        }
    }

    private void takeDown(Fragment fragment) {
        if (state >= RESUMED) {
            fragment.p();
        }
        if (state >= STARTED) {
            fragment.e();
        }
        View view = fragment.S;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.S = null;
        fragment.shown = false;
        if (fragment instanceof m && ((m) fragment).f != null && ((m) fragment).f.isShowing()) {
            ((m) fragment).f.dismiss();
        }
    }

    /** Moves the shown fragments to the activity's new state. */
    void moveTo(int newState) {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (!fragment.shown) {
                continue;
            }
            if (newState > state) {
                if (newState >= STARTED && state < STARTED) {
                    fragment.c();
                }
                if (newState >= RESUMED && state < RESUMED) {
                    fragment.n();
                }
            } else {
                if (newState < RESUMED && state >= RESUMED) {
                    fragment.p();
                }
                if (newState < STARTED && state >= STARTED) {
                    fragment.e();
                }
            }
        }
        state = newState;
    }

    void destroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.d();
            fragment.a();
        }
        fragments.clear();
    }

    void saveState(Bundle outState) {
        for (Fragment fragment : fragments) {
            fragment.d(outState);
        }
    }

    void createMenu(Menu menu) {
        for (Fragment fragment : fragments) {
            if (fragment.hasMenu && fragment.shown) {
                fragment.a(menu);
            }
        }
    }

    boolean menuItemSelected(MenuItem item) {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.hasMenu && fragment.shown && fragment.a(item)) {
                return true;
            }
        }
        return false;
    }
}
