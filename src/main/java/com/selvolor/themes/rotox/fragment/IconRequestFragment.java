/*
 * Shows every app returned by AppInfoLoader as a checked card, and keeps a list of AppInfo copies
 * in the same order. onCreateView shows the host activity's progress spinner, and
 * onActivityCreated builds the cards and hides the spinner once the list adapter is set. The send
 * menu item starts SaveIconsTask. The static helpers zipDirectory and deleteRecursive work on
 * folder trees such as the external storage paths built here. The host activity must implement
 * ExportCallback, and any open action mode is finished on detach.
 */
package com.selvolor.themes.rotox.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;
import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.ThemeApp;
import com.selvolor.themes.rotox.util.AppInfo;
import com.selvolor.themes.rotox.util.AppInfoLoader;

import it.gmariotti.cardslib.library.view.CardListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

public final class IconRequestFragment extends Fragment {
    /**
     * These static paths are built when the class loads, so ThemeApp's application context must
     * already exist the first time the class is used.
     */
    private static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * This is iconRequestFolder with "/files" appended. For example, if the three folder strings
     * were a, b and c, it would be root/a/b/c/files.
     */
    static final String filesFolder = storageRoot + "/"
            + ThemeApp.getAppContext().getResources().getString(R.string.main_external_storage_folder) + "/"
            + ThemeApp.getAppContext().getResources().getString(R.string.theme_external_storage_folder) + "/"
            + ThemeApp.getAppContext().getResources().getString(R.string.iconrequest_external_storage_folder) + "/files";
    public static final String iconRequestFolder = storageRoot + "/"
            + ThemeApp.getAppContext().getResources().getString(R.string.main_external_storage_folder) + "/"
            + ThemeApp.getAppContext().getResources().getString(R.string.theme_external_storage_folder) + "/"
            + ThemeApp.getAppContext().getResources().getString(R.string.iconrequest_external_storage_folder);
    /**
     * Replaced by the loader's result in onActivityCreated.
     */
    private ArrayList iconList = new ArrayList();
    /**
     * Filled in card order, so entry i is the copy for the card whose id is i.
     */
    ArrayList selectedIcons = new ArrayList();
    public ProgressBar progressSpinner;
    public ActionMode actionMode;
    ExportCallback host;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is kept when the activity is recreated, so its lists and fields survive the
        // change.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_icon_request_list, container, false);
        if (rootView != null) {
            // The spinner lives in the host activity's layout, not in this fragment's view.
            progressSpinner = (ProgressBar) mActivity.findViewById(R.id.base_progressSpinner);
            progressSpinner.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // load() returns the finished list before any card is created.
        this.iconList = AppInfoLoader.load();
        ArrayList cards = new ArrayList();
        for (int i = 0; i < this.iconList.size(); i++) {
            IconRequestCard card = new IconRequestCard(this, mActivity);
            card.title = ((AppInfo) this.iconList.get(i)).name;
            card.packageName = ((AppInfo) this.iconList.get(i)).packageName;
            card.subtitle = ((AppInfo) this.iconList.get(i)).subtitle;
            // Builds a new AppInfo from the same four values, with true as the last argument,
            // instead of reusing the loaded object.
            AppInfo app = new AppInfo(((AppInfo) this.iconList.get(i)).name, ((AppInfo) this.iconList.get(i)).packageName, ((AppInfo) this.iconList.get(i)).subtitle, ((AppInfo) this.iconList.get(i)).details, true);
            this.selectedIcons.add(app);
            // The id is the index as text, for example "3" for the fourth app.
            card.setId(String.valueOf(i));
            // Runs setupCard a second time, now that packageName and title are set.
            card.setupCard();
            cards.add(card);
        }
        it.gmariotti.cardslib.library.internal.CardArrayAdapter cardArrayArrayAdapter = new it.gmariotti.cardslib.library.internal.CardArrayAdapter(mActivity,
                cards);
        cardArrayArrayAdapter.notifyCardsChanged();
        CardListView listView = (CardListView) mActivity.findViewById(R.id.icon_request_card_listview);
        AnimationAdapter animCardArrayAdapter = new SwingBottomInAnimationAdapter(cardArrayArrayAdapter);
        // The animation adapter must be attached to the list view before it can animate rows.
        animCardArrayAdapter.setAbsListView(listView);
        // The list gets the animating wrapper, while the card adapter underneath still supplies
        // the rows.
        listView.setExternalAdapter(animCardArrayAdapter, cardArrayArrayAdapter);
        progressSpinner.setVisibility(View.GONE);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the activity does not implement ExportCallback.
        host = (ExportCallback) activity;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (actionMode != null) {
            // Closes any contextual action bar that is still open, so it does not outlive the
            // fragment.
            actionMode.finish();
        }
        host = null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.icon_request, menu);
        // Forces the send item onto the action bar, whatever the menu XML says.
        menu.findItem(R.id.menu_send).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_send:
                // Returning true marks the item as handled, so the superclass is not consulted.
                new SaveIconsTask(this, (byte)0).execute(new Void[0]);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Deletes files first and recurses into subfolders, so each folder is already empty when its
     * own delete() runs. The return value reports only whether the top entry itself was removed,
     * and a plain file is simply deleted.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                if (child.isDirectory()) {
                    deleteRecursive(child);
                } else {
                    child.delete();
                }
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * Returns false without creating a zip when the folder is not both readable and writable.
     * Otherwise it streams the whole tree into zipPath through a 2048-byte buffer. Entry names
     * start with the folder's own name: zipping a folder named files gives entries such as
     * files/x.png.
     */
    public static boolean zipDirectory(String folderPath, String zipPath) {
        File folderFile = new File(folderPath);
        if (!folderFile.canRead() || !folderFile.canWrite()) {
            return false;
        }
        // try-with-resources closes the stream even when addToZip throws, and closing writes the
        // end of the archive.
        try (ZipOutputStream output = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipPath), 2048))) {
            addToZip(folderPath, output, "");
            return true;
        } catch (FileNotFoundException ex) {
            com.a.a.d.a(ex);
            return false;
        } catch (IOException ex2) {
            com.a.a.d.a(ex2);
            return false;
        }
    }

    // Writes a single file into the zip, or walks a folder's entries recursively
    private static void addToZip(String path, ZipOutputStream zipOutputStream, String folderName) throws IOException {
        // File contents are copied in 1024-byte chunks.
        byte[] data = new byte[1024];
        File suspect = new File(path);
        if (suspect.exists()) {
            // list() is read only in the directory branch.
            String[] fileList = suspect.list();
            if (suspect.isFile()) {
                FileInputStream input = new FileInputStream(suspect.getAbsolutePath());
                try {
                    // folderName holds the parent folder names, each followed by a slash, so
                    // nested files keep their relative path inside the zip.
                    zipOutputStream.putNextEntry(new ZipEntry(folderName + suspect.getName()));
                    while (true) {
                        int charsRead = input.read(data);
                        // read() returns -1 at end of stream, which ends the copy.
                        if (charsRead <= 0) {
                            break;
                        }
                        zipOutputStream.write(data, 0, charsRead);
                    }
                    zipOutputStream.closeEntry();
                    input.close();
                } catch (ZipException ex) {
                    com.a.a.d.a(ex);
                } finally {
                    if (zipOutputStream != null) {
                        zipOutputStream.closeEntry();
                    }
                    input.close();
                }
            } else if (fileList.length > 0) {
                for (String addToZip : fileList) {
                    addToZip(path + "/" + addToZip, zipOutputStream, folderName + suspect.getName() + "/");
                }
            }
        }
    }
}
