/*
 * Serves the search framework's suggestion queries and single-row lookups over the icon name
 * table, told apart by a UriMatcher. A suggestion query returns every row whose name contains the
 * typed text, sorted by name. Each row's suggest_intent_data is ROW_URI plus its _id, so opening a
 * suggestion comes back here as a ROW query for that one row. The provider is read-only: insert,
 * delete and update throw.
 */
package com.selvolor.themes.rotox.core.icon;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Search suggestions over the icon names; each suggestion opens its row Uri, whose query gives
 * that icon's row.
 */
public final class IconSearchProvider extends ContentProvider {
    static final String AUTHORITY = "com.selvolor.themes.rotox.icons";
    /** Prefix of an icon row's Uri; the row's _id follows. */
    static final String ROW_URI = "content://" + AUTHORITY + "/icons/";
    private static final int SUGGEST = 1;
    private static final int ROW = 2;
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        // The suggestion path is matched both bare and with the typed text appended as one extra
        // segment.
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SUGGEST);
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SUGGEST);
        // The # wildcard matches only a numeric segment, so a ROW Uri always ends in digits.
        matcher.addURI(AUTHORITY, "icons/#", ROW);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        SQLiteDatabase db = IconDatabaseHelper.getInstance(getContext()).getReadableDatabase();
        switch (matcher.match(uri)) {
            case SUGGEST:
                // The typed text comes as the selection argument, or else as the last path segment.
                String text = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0]
                        : uri.getPathSegments().size() > 1 ? uri.getLastPathSegment() : "";
                // The text is trimmed and wrapped in %, so LIKE finds it anywhere in the name:
                // typed " cam " becomes "%cam%". An empty text gives "%%", which matches every
                // row.
                return db.rawQuery(IconDatabase.COLUMNS + " WHERE suggest_text_1 LIKE ?"
                        + " ORDER BY suggest_text_1", new String[]{"%" + text.trim() + "%"});
            case ROW:
                // The _id is bound as an argument, so the cursor has one row or none.
                return db.rawQuery(IconDatabase.COLUMNS + " WHERE _id = ?",
                        new String[]{uri.getLastPathSegment()});
            default:
                throw new IllegalArgumentException("Unknown Uri: " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (matcher.match(uri)) {
            case SUGGEST:
                return SearchManager.SUGGEST_MIME_TYPE;
            case ROW:
                return "vnd.android.cursor.item/vnd." + AUTHORITY;
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
