/*
 * Stand-in for the support library's Fragment, with the short member names the app calls.
 * The fragment manager (v) sets the fields and runs the lifecycle hooks below.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Host activity (D and mActivity are the same object). */
    public FragmentActivity D;
    public FragmentActivity mActivity;
    /** Root view made by the view hook. */
    public View S;
    /** Arguments. */
    public Bundle r;
    /** Target fragment. */
    public Fragment s;
    /** The manager that holds this fragment. */
    public v C;

    String tag;
    int containerId;
    boolean created;
    boolean shown;
    boolean hasMenu;
    boolean retain;
    /** The state saved for this fragment, until its view is made again. */
    Bundle savedState;

    /** Sets the arguments. */
    public void e(Bundle args) {
        r = args;
    }

    public final Resources f() {
        return D.getResources();
    }

    public final Resources getResources() {
        return D.getResources();
    }

    public final String a(int resId) {
        return D.getString(resId);
    }

    public final String getString(int resId) {
        return D.getString(resId);
    }

    public void startActivity(Intent intent) {
        D.startActivity(intent);
    }

    /** Reports that this fragment adds to the options menu. */
    public final void j() {
        hasMenu = true;
        if (D != null) {
            D.invalidateOptionsMenu();
        }
    }

    /** Keeps the instance across configuration changes. */
    public final void k() {
        retain = true;
    }

    /** Attached to the activity. */
    public void a(Activity activity) {
    }

    /** Created. */
    public void a(Bundle savedInstanceState) {
    }

    /** Makes the view; by default the onCreateView hook does. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The activity is created and the view is in place. */
    public void c(Bundle savedInstanceState) {
    }

    /** Started. */
    public void c() {
    }

    /** Resumed. */
    public void n() {
    }

    /** Paused. */
    public void p() {
    }

    /** Stopped. */
    public void e() {
    }

    /** Saving state. */
    public void d(Bundle outState) {
    }

    /** Destroyed. */
    public void d() {
    }

    /** Detached. */
    public void a() {
    }

    public void a(Menu menu) {
    }

    public boolean a(MenuItem item) {
        return false;
    }
}
