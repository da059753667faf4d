/*
 * Base activity for screens with a toolbar and a left navigation drawer. onCreate asks the
 * subclass for a DrawerConfig, then builds the layout, toolbar, drawer and drawer list from it. It
 * publishes the toolbar, list and drawer layout in static fields so the drawer listeners can reach
 * them. Drawer rows and the About and Settings menu entries all end up in onDrawerItemSelected
 * with their id. The toolbar title survives recreation through the saved state.
 */
package com.selvolor.themes.rotox.fragment.drawer;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toolbar;

import com.selvolor.themes.rotox.R;

/**
 * Activity with a toolbar, a navigation drawer built from buildDrawer() and a screen container for
 * fragments. About (202) and Settings (203) are reached from the options menu.
 */
public abstract class DrawerActivity extends AppCompatActivity {
    /**
     * These fields are static and are replaced by each onCreate, so they always point at the views
     * of the most recently created DrawerActivity.
     */
    public static Toolbar toolbar;
    public static ListView drawerList;
    public static DrawerLayout drawerLayout;
    private static final int ABOUT_ID = 202;
    private static final int SETTINGS_ID = 203;
    private static final String TITLE_KEY = "drawer_title";

    protected abstract DrawerConfig buildDrawer();

    public abstract void onDrawerItemSelected(int id);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildDrawer must run first, because the content layout and every view id below come from
        // the config.
        final DrawerConfig config = buildDrawer();
        setContentView(config.layoutId);
        com.readystatesoftware.systembartint.SystemBarTintManager statusTint = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
        statusTint.enableStatusBarTint();
        statusTint.tintStatusBarWithStatusbarBg();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(config.drawerLayoutId);
        drawerLayout.setDrawerShadow(config.shadowDrawable);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(config.openDescription);
        toolbar.setNavigationOnClickListener(new DrawerToggleClickListener(this, config));

        // drawer_list is looked up inside the left drawer view, not in the whole layout.
        drawerList = (ListView) findViewById(config.leftDrawerId).findViewById(R.id.drawer_list);
        drawerList.setAdapter(config.adapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this, config));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The activity's title reaches the toolbar here; the title the screen set, or the one saved
        // before a recreation, stays.
        CharSequence screenTitle = savedInstanceState != null && savedInstanceState.containsKey(TITLE_KEY)
                ? savedInstanceState.getCharSequence(TITLE_KEY) : toolbar.getTitle();
        // The title is read before super.onPostCreate so that the title super applies can be
        // overwritten.
        super.onPostCreate(savedInstanceState);
        toolbar.setTitle(screenTitle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // This is the title onPostCreate reads back after a recreation.
        outState.putCharSequence(TITLE_KEY, toolbar.getTitle());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.add(Menu.NONE, ABOUT_ID, Menu.CATEGORY_SECONDARY, "About");
        menu.add(Menu.NONE, SETTINGS_ID, Menu.CATEGORY_SECONDARY, "Settings");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // About and Settings are not drawer rows, so any checked row is cleared. requestLayout
        // makes the list redraw without the highlight.
        if (item.getItemId() == ABOUT_ID || item.getItemId() == SETTINGS_ID) {
            drawerList.clearChoices();
            drawerList.requestLayout();
            toolbar.setTitle(item.getTitle());
            // The menu ids 202 and 203 go to the same handler as drawer rows, so subclasses must
            // not reuse them as row ids.
            onDrawerItemSelected(item.getItemId());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
