package com.selvolor.themes.rotox.core.icon;

import android.content.Context;
import android.database.Cursor;

/**
 * Looks up icon names; the constructor opens the database the static query reads.
 */
public final class IconDatabase {
    /** The columns of an icon row, with the row's content Uri as suggest_intent_data. */
    static final String COLUMNS = "SELECT _id, suggest_text_1, suggest_icon_1, '"
            + IconSearchProvider.ROW_URI + "' || _id AS suggest_intent_data FROM "
            + IconDatabaseHelper.TABLE;
    /**
     * Static, so queryIcon uses the helper from the last constructor call. It is null, and
     * queryIcon throws, until an IconDatabase has been constructed.
     */
    private static IconDatabaseHelper helper;

    public IconDatabase(Context context) {
        helper = IconDatabaseHelper.getInstance(context);
    }

    /**
     * The row of the icon with the given drawable id, moved to its first row; empty when the
     * icon has no name.
     */
    public static Cursor queryIcon(int resId) {
        // The id is bound as text. SQLite converts it to a number against the INTEGER column, so
        // it still matches.
        Cursor cursor = helper.getReadableDatabase().rawQuery(COLUMNS + " WHERE suggest_icon_1 = ?",
                new String[]{String.valueOf(resId)});
        // The return value is ignored. With no match the cursor is empty, and the caller must
        // close it.
        cursor.moveToFirst();
        return cursor;
    }
}
