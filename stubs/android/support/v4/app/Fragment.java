/*
 * Stand-in for the support library's Fragment, with the members the app calls.
 * The FragmentManager sets the fields and runs the lifecycle hooks below.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Host activity. */
    public FragmentActivity mActivity;
    /** Root view made by onCreateView. */
    public View mView;
    /** Arguments. */
    public Bundle mArguments;
    /** Target fragment. */
    public Fragment mTarget;
    /** The manager that holds this fragment. */
    public FragmentManager mFragmentManager;

    String tag;
    int containerId;
    boolean created;
    boolean shown;
    boolean hasMenu;
    boolean retain;
    /** The state saved for this fragment, until its view is made again. */
    Bundle savedState;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    /**
     * Before attach, this throws NullPointerException, where the support library throws
     * IllegalStateException; getString and startActivity behave the same way.
     */
    public final Resources getResources() {
        return mActivity.getResources();
    }

    public final String getString(int resId) {
        return mActivity.getString(resId);
    }

    public void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }

    /** Reports whether this fragment adds to the options menu. */
    public void setHasOptionsMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
        if (mActivity != null) {
            mActivity.invalidateOptionsMenu();
        }
    }

    /** Keeps the instance across configuration changes. */
    public void setRetainInstance(boolean retain) {
        this.retain = retain;
    }

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The activity is created and the view is in place. */
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
