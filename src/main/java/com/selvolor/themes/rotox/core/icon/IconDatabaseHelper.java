/*
 * Keeps one shared SQLiteOpenHelper for icons.db at version 1. Its single table holds, per row, an
 * icon name in suggest_text_1 and a drawable id in suggest_icon_1. IconLoadTask refills the table,
 * and IconDatabase and IconSearchProvider read it.
 */
package com.selvolor.themes.rotox.core.icon;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the icon database: one table of icon names, in the search suggestion columns.
 */
public final class IconDatabaseHelper extends SQLiteOpenHelper {
    static final String TABLE = "icons";
    private static IconDatabaseHelper instance;

    private IconDatabaseHelper(Context context) {
        super(context, "icons.db", null, 1);
    }

    /**
     * Synchronized so that concurrent first calls still create only one helper; the static
     * instance holds the application context, not the caller's.
     */
    public static synchronized IconDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new IconDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY,"
                + " suggest_text_1 TEXT NOT NULL, suggest_icon_1 INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and recreating leaves the table empty; IconLoadTask clears and refills it on
        // its next run anyway.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
