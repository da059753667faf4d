/*
 * The app's main screen: a drawer activity that swaps fragments into R.id.content_frame in
 * response to drawer picks, incoming intents and back presses. onCreate applies the theme and
 * shows a license fragment when LicenseChecker returns false. Otherwise, on a fresh start, it
 * shows Home and, when updateBuildNumber returns 0, a changelog dialog with an icon grid.
 * handleIntent then routes search-result views, wallpaper-set actions and launcher icon-pick
 * actions. State passes between these paths through static fields here (uiHandler,
 * currentActivity, wallpaperData) and through static flags and caches in other classes
 * (IconPickFlag, WallpaperPickFlag, IconsLoadedFlag, WallpaperCache.groups). The ExportCallback
 * methods open the icon request dialog and send the request zip by mail.
 */
package com.selvolor.themes.rotox;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.GridView;

import com.afollestad.materialdialogs.Theme;
import com.google.analytics.tracking.android.MapBuilder;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selvolor.themes.rotox.core.icon.IconPicker;
import com.selvolor.themes.rotox.core.icon.IconStore;
import com.selvolor.themes.rotox.core.wallpaper.ConnectionChecker;
import com.selvolor.themes.rotox.core.wallpaper.RetryFragment;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperCache;
import com.selvolor.themes.rotox.core.wallpaper.WallpaperGroup;
import com.selvolor.themes.rotox.dialog.IconLoadTask;
import com.selvolor.themes.rotox.dialog.ChangelogDialog;
import com.selvolor.themes.rotox.dialog.IconRequestDialog;
import com.selvolor.themes.rotox.fragment.AboutFragment;
import com.selvolor.themes.rotox.fragment.ApplyFragment;
import com.selvolor.themes.rotox.fragment.ContactFragment;
import com.selvolor.themes.rotox.fragment.ExportCallback;
import com.selvolor.themes.rotox.fragment.HelpFragment;
import com.selvolor.themes.rotox.fragment.HomeFragment;
import com.selvolor.themes.rotox.fragment.IconRequestFragment;
import com.selvolor.themes.rotox.fragment.IconsFragment;
import com.selvolor.themes.rotox.fragment.LicenseFragment;
import com.selvolor.themes.rotox.fragment.LoadingFragment;
import com.selvolor.themes.rotox.fragment.SettingsFragment;
import com.selvolor.themes.rotox.fragment.WallpaperListFragment;
import com.selvolor.themes.rotox.fragment.drawer.DrawerActivity;
import com.selvolor.themes.rotox.fragment.drawer.DrawerAdapter;
import com.selvolor.themes.rotox.fragment.drawer.DrawerConfig;
import com.selvolor.themes.rotox.fragment.drawer.DrawerDivider;
import com.selvolor.themes.rotox.fragment.drawer.DrawerHeader;
import com.selvolor.themes.rotox.fragment.drawer.DrawerItem;
import com.selvolor.themes.rotox.fragment.drawer.DrawerLink;
import com.selvolor.themes.rotox.fragment.drawer.DrawerMenuItem;
import com.selvolor.themes.rotox.fragment.icons.IconsLoadedFlag;
import com.selvolor.themes.rotox.fragment.icons.IconPickFlag;
import com.selvolor.themes.rotox.util.LicenseChecker;
import com.selvolor.themes.rotox.util.PreferenceHelper;
import com.selvolor.themes.rotox.util.ThemeUtils;
import com.selvolor.themes.rotox.util.flag.WallpaperPickFlag;

import java.util.ArrayList;

public class MainActivity extends DrawerActivity implements ExportCallback {

    /**
     * Assigned by this class only in the unlicensed branch of onCreate, and handed out through
     * getUiHandler.
     */
    public static Handler uiHandler;
	private final String tag = "MainActivity";
    /**
     * Overwritten on every onCreate with the newest instance. Because it is static, it outlives
     * any single activity object.
     */
    public static Activity currentActivity;
    public ArrayList wallpapers;
    /**
     * The wallpaper group currently shown. It is saved under cacheKey in onSaveInstanceState and
     * read back from the Bundle in onCreate when the activity is recreated.
     */
    public static WallpaperGroup wallpaperData;

    /**
     * Obtained once when the instance is constructed, and used for every content swap and dialog
     * in this class.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
	private final String cacheKey = "list_cache";
    /**
     * Used only to post the delayed icons-fragment switch in onDrawerItemSelected.
     */
    private Handler handler = new Handler();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Set Theme
		ThemeUtils.applyAppTheme(this);
		super.onCreate(savedInstanceState);
        com.a.a.d.a(this);
        currentActivity = this;

		// Check Validation
		if (!LicenseChecker.getLicenseCheck(MainActivity.this)) {
			uiHandler = new Handler();
			fragmentManager.beginTransaction().replace(R.id.content_frame, new LicenseFragment(), "LicenseFrag").commit();
		} else {
			// Check Instance
			if (savedInstanceState == null) {
				// Check First Run
				SharedPreferences sharedPreferences = getSharedPreferences(
						getResources().getString(R.string.theme_title),
						Context.MODE_PRIVATE);
				// The preferences file is private to the app and named by the theme_title string,
				// so changing that string changes which stored build number is compared.
				int preCode = PreferenceHelper.updateBuildNumber(this, sharedPreferences);
				int code = 0;
				// The changelog dialog only appears when updateBuildNumber returns 0.
				if (preCode == code) {
					// Show Changelog
					ImageLoader loader = ImageLoader.getInstance();
					// Both image loader caches are emptied each time the changelog is shown,
					// before its icon grid starts loading.
					loader.clearDiskCache();
					loader.clearMemoryCache();
					final com.afollestad.materialdialogs.MaterialDialog changelogDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(
							this).canceledOnTouchOutside(false)
                            .customView(R.layout.dialog_changelog, false)
                            .positiveText(getResources().getString(R.string.close))
                            .theme(getDialogTheme()).build();
					// Both views are looked up inside the dialog's custom view, so
					// R.layout.dialog_changelog must contain R.id.webview and R.id.icon_grid, or
					// the calls below throw.
					WebView wv = (WebView) changelogDialog.getCustomView().findViewById(
							R.id.webview);
					wv.getSettings();
					int themeMode = ThemeUtils.getTheme(MainActivity.this);
					wv.setBackgroundColor(getResources().getColor(
							R.color.transparent));
					// Theme value 0 selects the light changelog page and any other value selects
					// the dark one, matching the choice in getDialogTheme.
					if (themeMode == 0) {
						wv.loadUrl("file:///android_asset/changelog_light.html");
					} else {
						wv.loadUrl("file:///android_asset/changelog_dark.html");
					}
					// Setup GridView
					GridView grid = (GridView) changelogDialog.getCustomView()
                            .findViewById(R.id.icon_grid);
					grid.setNumColumns(getResources().getInteger(R.integer.column_count_icon_dialog));
					grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
					IconLoadTask setupIcons = new IconLoadTask(grid, changelogDialog);
					// The activity reference is set on the task's public field before execute, so
					// it is already in place when the task starts.
					setupIcons.activity = MainActivity.this;
					setupIcons.execute();
                    changelogDialog.show();
				}
				// Show Home Fragment
                fragmentManager.beginTransaction().replace(R.id.content_frame, new HomeFragment(), "home").commit();
                // Position 1 is the Home entry, because buildDrawer puts the header at position 0.
                drawerList.setItemChecked(1, true);
			} else {
				// On recreation only the saved wallpaper group is restored; no fragment is
				// replaced in this branch.
				wallpaperData = (WallpaperGroup) savedInstanceState.get(cacheKey);
			}
		}
		// Runs in every branch, including the unlicensed one and recreation, so a fragment chosen
		// from the intent can replace whichever fragment was placed above.
		handleIntent(getIntent());
	}

	@Override
	public void onStart() {
		super.onStart();

		// Set screen name.
        ThemeApp.getTracker().send(
                MapBuilder.createAppView().set("&cd", tag)
                        .build());
	}

	/**
	 * Theme value 0 means the light dialog theme; every other value gives the dark one.
	 */
	private Theme getDialogTheme() {
        return ThemeUtils.getTheme(this) == 0
                ? Theme.LIGHT
                : Theme.DARK;
    }

	@Override
	protected void onNewIntent(final Intent intent) {
		// New intents delivered to the running activity go through the same routing as the launch
		// intent.
		handleIntent(intent);
	}

	private void handleIntent(final Intent intent) {
		String action = intent.getAction();

		// A view intent is treated as a search-suggestion result. The intent data is queried, and
		// the first row's SUGGEST_COLUMN_ICON_1 value is read as an int id.
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			final Cursor cursor = managedQuery(intent.getData(), null, null,
					null, null);

			// While a launcher is picking an icon, the row's id goes straight back through
			// IconPicker instead of opening the preview dialog.
			if (IconPickFlag.active) {
				if (cursor != null) {
					cursor.moveToFirst();

					Integer resId = cursor.getInt(cursor
							.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));

					String iconResId = String.valueOf(resId);

					IconPicker.returnIcon(MainActivity.this, resId);
				}
			} else {
				// Any exception while reading the row or showing the dialog ends in the snackbar,
				// including a null cursor or a column lookup that fails.
				try {
					cursor.moveToFirst();
					Integer resId = cursor.getInt(cursor
							.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));

					String iconName = cursor.getString(cursor
							.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));

					ChangelogDialog dialog = new ChangelogDialog(
							resId.intValue(), iconName);

					dialog.show(getSupportFragmentManager(), "Dialog");
				} catch (Exception e) {
					SnackbarManager.show(Snackbar.with(MainActivity.this)
							.text("No name for this icon!"));
				}
			}
		}

		// Clear tmp variable
		WallpaperPickFlag.active = false;
		// WallpaperPickFlag has just been reset for every intent. It becomes true again only when
		// this branch actually opens the wallpaper list.
		if (action != null
				&& action.equalsIgnoreCase("android.intent.action.SET_WALLPAPER")) {
			// No Internet Connection
			if (!ConnectionChecker.isOnline(MainActivity.this)) {
				// This offline dialog differs from the drawer's offline dialog only in its button
				// callback: NoConnectionApplyCallback here, NoConnectionDismissCallback there.
				new com.afollestad.materialdialogs.MaterialDialog.Builder(MainActivity.this)
						.title(getString(R.string.noconnection))
						.content(getString(R.string.noconnection_msg))
						.positiveText("Okay")
						.positiveColor(getResources().getColor(R.color.theme))
						.callback(new NoConnectionApplyCallback(MainActivity.this))
						.theme(getDialogTheme())
                        .build()
                        .show();
				// Options Null
			} else if (WallpaperCache.groups == null) {
				// When the device is online but WallpaperCache.groups has not been filled,
				// RetryFragment is shown instead of the list.
				fragmentManager.beginTransaction().replace(R.id.content_frame, new RetryFragment(), "retry")
						.commit();
			} else {
				WallpaperPickFlag.active = true;

				Fragment fragment = new WallpaperListFragment();
				Bundle args = new Bundle();

				// Set data
				wallpapers = WallpaperCache.groups;

				// Only the first wallpaper group is shown.
				wallpaperData = (WallpaperGroup) wallpapers.get(0);
				// Only the group's items go to the fragment, under the key WallpaperFrag_data. The
				// whole group stays in wallpaperData so onSaveInstanceState can keep it.
				args.putSerializable("WallpaperFrag_data", wallpaperData.items);
				// Add Param
				fragment.setArguments(args);

				// Go to wallpaper Fragment
				fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "wallpaper").commit();
			}
		}

		// Any of these four actions, compared case-insensitively, opens the icons grid with
		// IconPickFlag set. Position 4 is the Icons entry in the drawer, and the flag makes the
		// search branch above return the chosen icon.
		if (action != null
				&& (action.equalsIgnoreCase("android.intent.action.GET_CONTENT")
                || action.equalsIgnoreCase("android.intent.action.PICK")
                || action.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON") 
                || action.equalsIgnoreCase("com.novalauncher.THEME"))) {
			// If Icons Model is null
			if (IconStore.icons == null) {
				fragmentManager.beginTransaction().replace(R.id.content_frame, new IconsFragment(), "icons").commit();
                setTitle(getResources().getString(R.string.icon_title));
                drawerList.setItemChecked(4, true);
                IconPickFlag.setActive(true);
			} else {
				fragmentManager.beginTransaction().replace(R.id.content_frame, new IconsFragment(), "icons").commit();
                setTitle(getResources().getString(R.string.icon_title));
                drawerList.setItemChecked(4, true);
                IconPickFlag.setActive(true);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		// Only a non-null group is written, so the restore in onCreate reads null when no group
		// was chosen.
		if (wallpaperData != null) {
			outState.putSerializable(cacheKey, wallpaperData);
		}
		super.onSaveInstanceState(outState);
	}

	// Initialize drawer here
	@Override
	protected final DrawerConfig buildDrawer() {
		// Sized for exactly 11 entries: one header, six menu items, one divider and three links.
		// Adding an entry without enlarging the array makes the next i++ store throw
		// ArrayIndexOutOfBoundsException.
		DrawerItem[] drawerItems = new DrawerItem[11];
		int i = 0;

		// Create our drawer items
		// Header
		DrawerHeader sectionHeader = new DrawerHeader();
		sectionHeader.title = "Header";
		// Insertion order sets the drawer positions: header 0, Home 1, Apply 2, Wallpaper 3, Icons
		// 4. These match the positions passed to setItemChecked elsewhere in this class.
		drawerItems[i++] = sectionHeader;

		// Tools (Section 1)
        drawerItems[i++] = DrawerMenuItem.create(101, "Home",
                com.selvolor.themes.rotox.util.ThemeUtils.getHomeIcon(), this);
		drawerItems[i++] = DrawerMenuItem.create(102, "Apply", ThemeUtils.getApplyIcon(), this);
		drawerItems[i++] = DrawerMenuItem.create(103, "Wallpaper", ThemeUtils.getWallpaperIcon(), this);
		drawerItems[i++] = DrawerMenuItem.create(104, "Icons", ThemeUtils.getIconsIcon(), this);
		drawerItems[i++] = DrawerMenuItem.create(105, "Request Icons", ThemeUtils.getRequestIcon(), this);
		drawerItems[i++] = DrawerMenuItem.create(106, "Help", ThemeUtils.getHelpIcon(), this);

		// Create section divider

		DrawerDivider divider = new DrawerDivider();
		divider.title = "";
		drawerItems[i++] = divider;

		// Links (Section 2)
        drawerItems[i++] = DrawerLink.create(201, "Contact", true);
        // Link ids 201, 204 and 205 are the values onDrawerItemSelected switches on for the
        // contact fragment and the two store intents.
        drawerItems[i++] = DrawerLink.create(204, "Rate Theme", false);
        drawerItems[i++] = DrawerLink.create(205, "More Themes", false);

		// Build our drawer
		DrawerConfig drawer = new DrawerConfig();
		drawer.layoutId = R.layout.activity_drawer;
		drawer.drawerLayoutId = R.id.drawer_layout;
		drawer.leftDrawerId = R.id.left_drawer;
		drawer.items = drawerItems;
		drawer.shadowDrawable = R.drawable.app_drawer_shadow;
		drawer.openDescription = R.string.theme_title;
		drawer.closeDescription = R.string.theme_title;
        drawer.adapter = new DrawerAdapter(this, drawerItems);
		return drawer;

	}

	// The click listener for ListView in the navigation drawer
	@Override
	public final void onDrawerItemSelected(int id) {
        // The options menu is invalidated before every switch, so it is rebuilt for the fragment
        // about to be shown.
        invalidateOptionsMenu();
        switch (id) {
            case 101:
                final HomeFragment homeFrag = new HomeFragment();
                fragmentManager.beginTransaction().replace(R.id.content_frame, homeFrag, "home").commit();
                break;
            case 102:
                final ApplyFragment applyFrag = new ApplyFragment();
                fragmentManager.beginTransaction().replace(R.id.content_frame, applyFrag, "launcher").commit();
                break;
            case 103:
                // Same three-way choice as the SET_WALLPAPER intent path: offline dialog, retry
                // fragment, or the first group's list. Unlike that path, this case does not touch
                // WallpaperPickFlag.
                if (!ConnectionChecker.isOnline(this)) {
				    /*
				     * THE USER HAS NO CONNECTION
				     */
                    new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                            .title(
                                    getString(R.string.noconnection))
                            .content(
                                    getString(R.string.noconnection_msg))
                            .positiveText("Okay")
                            .positiveColor(getResources().getColor(R.color.theme))
                            .callback(new NoConnectionDismissCallback(MainActivity.this))
                            .theme(getDialogTheme())
                            .build()
                            .show();
                } else if (WallpaperCache.groups == null) {
				/*
				 * THE WALLPAPERS ARE NOT LOADED YET
				 */
                    fragmentManager.beginTransaction().replace(R.id.content_frame, new RetryFragment(), "retry").commit();
                } else {
                    Fragment fragment = new WallpaperListFragment();
                    Bundle args = new Bundle();
                    wallpapers = WallpaperCache.groups;
                    // Same selection as the SET_WALLPAPER path: only the first group is used.
                    wallpaperData = (WallpaperGroup) wallpapers.get(0);
                    args.putSerializable("WallpaperFrag_data", wallpaperData.items);
                    fragment.setArguments(args);
                    fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "wallpaper").commit();
                }
                break;
            case 104:
	            /*
	             * CHECK TO SEE IF PREVIOUSLY THE ICONSFRAGMENT WAS CALLED
	             */
                if (IconsLoadedFlag.flag) {
                    fragmentManager.beginTransaction().replace(R.id.content_frame, new IconsFragment(), "IconsFrag").commit();
                } else {
	                /*
	                 * OTHERWISE SHOW THE LOADINGFRAGMENT AND OPEN THE ICONS LATER
	                 */
                    fragmentManager.beginTransaction().replace(R.id.content_frame, new LoadingFragment(), "LoadingFragment").commit();
                    handler.postDelayed(new ShowIconsFragmentTask(MainActivity.this), 2000L);
                }
                break;
            case 105:
                final IconRequestFragment iconRequestFrag = new IconRequestFragment();
                fragmentManager.beginTransaction().replace(R.id.content_frame, iconRequestFrag, "iconrequest").commit();
                break;
            case 106:
                final HelpFragment helpFrag = new HelpFragment();
                fragmentManager.beginTransaction().replace(R.id.content_frame, helpFrag, "help").commit();
                break;
            case 201:
                final ContactFragment contactFrag = new ContactFragment();
                fragmentManager.beginTransaction().replace(R.id.content_frame, contactFrag, "contact").commit();
                break;
            case 202:
                final AboutFragment aboutFrag = new AboutFragment();
                fragmentManager.beginTransaction().replace(R.id.content_frame, aboutFrag, "about").commit();
                break;
            case 203:
                final SettingsFragment settingFrag = new SettingsFragment();
                fragmentManager.beginTransaction().replace(R.id.content_frame, settingFrag, "settings").commit();

                break;
            case 204:
                // A market URI for this package name. If no activity can handle it,
                // ActivityNotFoundException leads to the snackbar instead of a crash.
                Intent interimIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(interimIntent);
                } catch (ActivityNotFoundException exception) {
                    SnackbarManager.show(Snackbar.with(MainActivity.this)
                            .type(SnackbarType.MULTI_LINE)
                            .text("Cannot Find Play Store to open"));
                }
                break;
            case 205:
                // A web store page built from the play_store_dev_name string, with the same
                // snackbar fallback when no activity can open it.
                Intent interimIntent1 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.play_store_dev_name)));
                try {
                    startActivity(interimIntent1);
                } catch (ActivityNotFoundException exception) {
                    SnackbarManager.show(Snackbar.with(MainActivity.this)
                            .type(SnackbarType.MULTI_LINE)
                            .text("Cannot Find Play Store to open"));
                }
                break;
			}
	}


	@Override
	public void onResume() {
		super.onResume();
		// New theme changed activity theme
		ThemeUtils.applyAppTheme(MainActivity.this);
	}

	@Override
	public void onBackPressed() {
		// If drawer is opened close it
		if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            return;
		}
		// Get current fragment
		if (drawerList.getCheckedItemPosition() != 1) {
			// If current fragment is not home, back to home
			fragmentManager.beginTransaction().replace(R.id.content_frame, new HomeFragment(), "home").commit();
			drawerList.setItemChecked(1, true);
			// The title is set on the toolbar directly, because replacing the fragment here does
			// not go through onDrawerItemSelected.
			toolbar.setTitle("Home");
		} else {
			super.onBackPressed();
		}
	}

	public static Handler getUiHandler() {
		return uiHandler;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog id 1 gives the retry text and retry button, and any other id gives the buy
		// variant. The positive listener receives the same retry flag.
		boolean retry = id == 1;
		return new AlertDialog.Builder(this)
				.setTitle(R.string.unlicensed_dialog_title)
				.setIcon(R.drawable.theme_icon)
				.setMessage(
						retry ? R.string.unlicensed_dialog_retry_body
								: R.string.unlicensed_dialog_body)
				.setPositiveButton(
						retry ? R.string.retry_button : R.string.buy_button,
						new LicenseOrMarketClickListener(this, retry))
				.setNegativeButton(R.string.quit_button,
						new FinishOnClickListener(this))
				.setOnCancelListener(new FinishOnCancelListener(this)).create();
	}

    @Override
    public final void showIconDialog() {
        IconRequestDialog iconDialog = new IconRequestDialog();
        iconDialog.show(fragmentManager, "DIALOG_ICON");
        // mDialog may still be null right after the show call, so the outside-touch setting is only
        // applied when it exists.
        if (iconDialog.mDialog != null) {
            iconDialog.mDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void sendIconRequest(StringBuilder userInfo) {
        // A request dialog still open under the DIALOG_ICON tag used by showIconDialog is
        // dismissed through its requestDialog before the mail chooser opens.
        IconRequestDialog prev = (IconRequestDialog) fragmentManager
                .findFragmentByTag("DIALOG_ICON");
        if (prev != null) {
            prev.requestDialog.dismiss();
        }
        Intent sendNotification = new Intent(Intent.ACTION_SEND);

        // The attachment name is built from iconRequestFolder, Build.DEVICE and
        // Build.VERSION.RELEASE: a device d on release r yields folder/d-r.zip. That name must
        // match the zip the request flow wrote.
        Uri uri = Uri.parse("file://" + IconRequestFragment.iconRequestFolder + "/"
                + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");

        String[] address = {getString(R.string.app_email)};

        sendNotification.setType("application/zip");
        sendNotification.putExtra(Intent.EXTRA_STREAM, uri);
        sendNotification.putExtra(Intent.EXTRA_EMAIL, address);
        sendNotification.putExtra(Intent.EXTRA_SUBJECT,
                "Icon Request for " + getString(R.string.app_name));

        // Setup app info
        sendNotification.putExtra(Intent.EXTRA_TEXT, userInfo.toString());
        sendNotification.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Wrapped in a chooser. When no activity can take it, the exception is passed to
            // com.a.a.d.a and a snackbar reports that no email client is installed.
            startActivity(Intent.createChooser(sendNotification, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            com.a.a.d.a(ex);
            SnackbarManager.show(Snackbar.with(MainActivity.this)
                    .type(SnackbarType.MULTI_LINE)
                    .text("There are no email clients installed."));
        }
    }
}
