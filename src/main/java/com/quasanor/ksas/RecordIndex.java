/*
 * A SQLite database with one table of keys, where each row gets an auto-incremented id. Keys are
 * added one at a time through the inherited database handle.
 */
package com.quasanor.ksas;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

// An index of the keys that have records on this device.
public class RecordIndex extends DatabaseHelper {
    public static final int DATABASE_VERSION = 1;

    public RecordIndex(Context context) {
        super(context, "record_index.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT)");
    }

    // adds the key (inside beginTransaction/finishTransaction)
    public boolean buildIndexEntry(String key) {
        // With no open handle, nothing is written and the caller gets false.
        if (database == null) return false;
        ContentValues values = new ContentValues();
        values.put("key", key);
        try {
            // insertOrThrow reports a failure as an SQLException, which is logged and turned into
            // false.
            return database.insertOrThrow("entries", null, values) != -1;
        } catch (SQLException e) {
            Logger.logWarningWithTrace("RecordIndex", e);
            return false;
        }
    }
}
