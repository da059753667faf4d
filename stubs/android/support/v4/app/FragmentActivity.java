/*
 * Stand-in for the support library's FragmentActivity: an Activity with a FragmentManager that
 * follows the activity's lifecycle and options menu.
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.state = FragmentManager.CREATED;
        if (savedInstanceState != null) {
            fragments.restoreState(savedInstanceState, (ArrayList<Fragment>) getLastNonConfigurationInstance());
        }
    }

    /**
     * In the support library this method is final and keeps its own retained state; this stub
     * returns only the retained fragments, which onCreate hands back to restoreState.
     */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return fragments.retained();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.bringUpRestored();
        fragments.moveTo(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveTo(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveTo(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveTo(FragmentManager.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        fragments.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        fragments.createMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return fragments.menuItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
