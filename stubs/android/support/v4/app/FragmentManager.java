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

public class FragmentManager {
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;
    private static final String SAVED_FRAGMENTS = "android:support:fragments";

    final FragmentActivity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    int state;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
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
            // The support library's replace has no such sweep; it removes only the fragments in
            // the same container.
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

    /**
     * Creates and shows the dialog within this call. The support library's DialogFragment.show
     * only commits a transaction, which runs later on the main thread.
     */
    void show(DialogFragment dialog, String tag) {
        dialog.tag = tag;
        dialog.containerId = 0;
        fragments.add(dialog);
        create(dialog);
        dialog.mDialog = dialog.onCreateDialog(null);
        if (dialog.mStyle == DialogFragment.STYLE_NO_TITLE) {
            dialog.mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        View view = dialog.onCreateView(activity.getLayoutInflater(), null, null);
        dialog.mView = view;
        if (view != null) {
            dialog.mDialog.setContentView(view);
        }
        dialog.mDialog.setOnDismissListener(new DialogDismissListener(this, dialog));
        dialog.shown = true;
        dialog.onActivityCreated((Bundle) null);
        dialog.mDialog.show();
        start(dialog);
    }

    void remove(Fragment fragment) {
        takeDown(fragment);
        fragments.remove(fragment);
        fragment.onDestroy();
        fragment.onDetach();
    }

    private void create(Fragment fragment) {
        // A retained fragment is attached again to the new activity, but not created again.
        boolean attached = fragment.mActivity == activity;
        fragment.mActivity = activity;
        fragment.mFragmentManager = this;
        if (!attached) {
            fragment.onAttach(activity);
        }
        if (!fragment.created) {
            fragment.created = true;
            fragment.onCreate(fragment.savedState);
        }
    }

    private void bringUp(Fragment fragment) {
        create(fragment);
        Bundle savedState = fragment.savedState;
        fragment.savedState = null;
        ViewGroup container = activity.findViewById(fragment.containerId);
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, savedState);
        fragment.mView = view;
        fragment.shown = true;
        if (view != null && container != null) {
            container.addView(view);
        }
        fragment.onActivityCreated(savedState);
        start(fragment);
        if (fragment.hasMenu) {
            activity.invalidateOptionsMenu();
        }
    }

    private void start(Fragment fragment) {
        if (state >= STARTED) {
            fragment.onStart();
        }
        if (state >= RESUMED) {
            fragment.onResume();
        }
    }

    private void takeDown(Fragment fragment) {
        if (state >= RESUMED) {
            fragment.onPause();
        }
        if (state >= STARTED) {
            fragment.onStop();
        }
        View view = fragment.mView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.mView = null;
        fragment.shown = false;
        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).mDialog != null && ((DialogFragment) fragment).mDialog.isShowing()) {
            ((DialogFragment) fragment).mDialog.dismiss();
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
                    fragment.onStart();
                }
                if (newState >= RESUMED && state < RESUMED) {
                    fragment.onResume();
                }
            } else {
                if (newState < RESUMED && state >= RESUMED) {
                    fragment.onPause();
                }
                if (newState < STARTED && state >= STARTED) {
                    fragment.onStop();
                }
            }
        }
        state = newState;
    }

    void destroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            // A retained fragment outlives a configuration change: it only loses its view.
            if (fragment.retain && activity.isChangingConfigurations()) {
                fragment.mView = null;
                fragment.shown = false;
            } else {
                fragment.onDestroy();
            }
            fragment.onDetach();
        }
        fragments.clear();
    }

    /** Saves the fragments shown in containers, each with its arguments and its own state. */
    void saveState(Bundle outState) {
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment fragment : fragments) {
            Bundle state = new Bundle();
            fragment.onSaveInstanceState(state);
            // This stub saves only fragments that are shown in a container, though
            // onSaveInstanceState still runs for every fragment. The support library also saves
            // detached and dialog fragments, so here those are not recreated with the activity.
            if (fragment.containerId != 0 && fragment.shown) {
                Bundle entry = new Bundle();
                entry.putString("class", fragment.getClass().getName());
                entry.putString("tag", fragment.tag);
                entry.putInt("container", fragment.containerId);
                entry.putBundle("arguments", fragment.mArguments);
                entry.putBundle("state", state);
                saved.add(entry);
            }
        }
        outState.putParcelableArrayList(SAVED_FRAGMENTS, saved);
    }

    /** The fragments that keep their instance over a configuration change. */
    ArrayList<Fragment> retained() {
        ArrayList<Fragment> retained = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.retain) {
                retained.add(fragment);
            }
        }
        return retained;
    }

    /**
     * Creates the saved fragments again (a retained one is taken over as it is); their views are
     * made when the activity starts.
     */
    void restoreState(Bundle savedInstanceState, ArrayList<Fragment> retained) {
        ArrayList<Bundle> saved = savedInstanceState.getParcelableArrayList(SAVED_FRAGMENTS);
        for (int i = 0; saved != null && i < saved.size(); i++) {
            Bundle entry = saved.get(i);
            Fragment fragment = null;
            for (int j = 0; retained != null && j < retained.size(); j++) {
                Fragment old = retained.get(j);
                if (old.getClass().getName().equals(entry.getString("class"))
                        && old.containerId == entry.getInt("container")
                        && String.valueOf(old.tag).equals(String.valueOf(entry.getString("tag")))) {
                    fragment = old;
                }
            }
            if (fragment == null) {
                try {
                    fragment = (Fragment) Class.forName(entry.getString("class")).getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Unable to instantiate fragment " + entry.getString("class"), e);
                }
                fragment.mArguments = entry.getBundle("arguments");
            }
            fragment.tag = entry.getString("tag");
            fragment.containerId = entry.getInt("container");
            fragment.savedState = entry.getBundle("state");
            fragments.add(fragment);
            create(fragment);
        }
    }

    /** Shows the restored fragments in their containers; one whose container is gone goes. */
    void bringUpRestored() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.savedState == null || fragment.shown) {
                continue;
            }
            // The support library throws an IllegalArgumentException when a fragment's container
            // view is missing; this stub removes the fragment instead.
            if (activity.findViewById(fragment.containerId) == null) {
                remove(fragment);
            } else {
                bringUp(fragment);
            }
        }
    }

    void createMenu(Menu menu) {
        for (Fragment fragment : fragments) {
            if (fragment.hasMenu && fragment.shown) {
                fragment.onCreateOptionsMenu(menu, activity.getMenuInflater());
            }
        }
    }

    boolean menuItemSelected(MenuItem item) {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.hasMenu && fragment.shown && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
