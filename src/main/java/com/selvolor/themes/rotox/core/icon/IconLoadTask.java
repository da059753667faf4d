package com.selvolor.themes.rotox.core.icon;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.fragment.icons.IconsLoadedFlag;

import java.util.ArrayList;

/**
 * Loads the icons in the background: the drawable ids of each section, from its array of drawable
 * names, and the icon database's names. The sections are then filled on the main thread and the
 * icons marked loaded.
 */
public final class IconLoadTask extends AsyncTask<Void, Void, ArrayList<Integer>[]> {
    /**
     * The order must match IconBase.SECTIONS. onPostExecute indexes SECTIONS by these positions,
     * so having more arrays than sections throws.
     */
    private static final int[] SECTION_ARRAYS = {R.array.icon_section1_drawables,
            R.array.icon_section2_drawables, R.array.icon_section3_drawables,
            R.array.icon_section4_drawables, R.array.icon_section5_drawables,
            R.array.icon_section6_drawables};
    /** Must be set before the task runs. */
    public Context context;

    @Override
    protected ArrayList<Integer>[] doInBackground(Void... params) {
        // Throws NullPointerException if context was not set before execute.
        Resources res = context.getResources();
        ArrayList<Integer>[] sections = new ArrayList[SECTION_ARRAYS.length];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = new ArrayList<>();
            for (String name : res.getStringArray(SECTION_ARRAYS[i])) {
                // getIdentifier returns 0 when no drawable has this name.
                int id = drawableId(name);
                // Names with no drawable are skipped.
                if (id != 0) {
                    sections[i].add(id);
                }
            }
        }
        // The name table is rebuilt on every run, on the background thread, before the sections
        // are published.
        fillNames(res.getStringArray(R.array.icon_name_drawables),
                res.getStringArray(R.array.icon_names));
        return sections;
    }

    @Override
    protected void onPostExecute(ArrayList<Integer>[] sections) {
        // The sections joined in order. An icon listed in two sections appears twice here.
        ArrayList<Integer> all = new ArrayList<>();
        for (int i = 0; i < sections.length; i++) {
            // Clearing first makes a second load replace the icons instead of appending to them.
            IconBase.SECTIONS[i].clear();
            IconBase.SECTIONS[i].addAll(sections[i]);
            all.addAll(sections[i]);
        }
        // Set before the flag, so code that sees the flag also finds the list.
        IconStore.icons = all;
        IconsLoadedFlag.flag = true;
    }

    private int drawableId(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** Replaces the name table: drawables[i] is named names[i]. */
    private void fillNames(String[] drawables, String[] names) {
        SQLiteDatabase db = IconDatabaseHelper.getInstance(context).getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete runs inside the transaction, so if an insert throws, the old names stay.
            db.delete(IconDatabaseHelper.TABLE, null, null);
            // names must be at least as long as drawables, or this throws
            // ArrayIndexOutOfBoundsException. Extra names are ignored.
            for (int i = 0; i < drawables.length; i++) {
                int id = drawableId(drawables[i]);
                if (id != 0) {
                    ContentValues row = new ContentValues();
                    row.put("suggest_text_1", names[i]);
                    row.put("suggest_icon_1", id);
                    db.insert(IconDatabaseHelper.TABLE, null, row);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
