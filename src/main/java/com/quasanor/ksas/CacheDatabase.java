/*
 * Keeps two SQLite tables, records and pages; each page row repeats the record columns and adds
 * its own key, blob, hash, status and type. Every read opens a readable database, queries by _id
 * or by record columns, and passes the cursor and database to closeResources in finally. A missing
 * database, a missing row, a NULL column or an SQLiteException yields a default value instead of
 * throwing. buildCacheEntry writes through the inherited database field instead, so it writes
 * nothing unless that field is set.
 */
package com.quasanor.ksas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

// The page cache: records (id, name, worker id, date, address) and the pages stored for each of them.
public class CacheDatabase extends DatabaseHelper {
    public static final int DATABASE_VERSION = 1;
    private static final String TAG = "CacheDatabase";
    private static final String RECORDS = "records";
    private static final String PAGES = "pages";

    private interface ColumnReader<T> {
        T read(Cursor cursor);
    }

    public CacheDatabase(Context context) {
        super(context, "page_cache.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the local row key, while record_id is the id the record carries; getRecordId
        // reads record_id back for a given row.
        db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT, record_id INTEGER, name TEXT,"
                + " worker_id TEXT, date INTEGER, address TEXT)");
        db.execSQL("CREATE TABLE pages (_id INTEGER PRIMARY KEY AUTOINCREMENT, record_id INTEGER, name TEXT,"
                + " worker_id TEXT, date INTEGER, address TEXT, page_key INTEGER, blob BLOB, hash INTEGER,"
                + " status INTEGER, type INTEGER)");
    }

    // the pages stored for a record; a null value matches pages without one
    public List<Integer> findPageIds(long recordId, String name, String workerId, long date, String address) {
        List<Integer> pageIds = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        if (db == null) return pageIds;
        // The arguments must line up with the ? marks: record id and date come first, then one per
        // non-null value, in the order the match calls run from left to right. For example, name
        // "A", worker id null and address "X" give "... AND name = ? AND worker_id IS NULL AND
        // address = ?" with args [id, date, "A", "X"].
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(recordId));
        args.add(String.valueOf(date));
        String selection = "record_id = ? AND date = ?" + match("name", name, args)
                + match("worker_id", workerId, args) + match("address", address, args);
        Cursor cursor = null;
        try {
            // Sorted by _id, so page ids come back in the order the rows were inserted.
            cursor = db.query(PAGES, new String[]{"_id"}, selection, args.toArray(new String[0]), null, null, "_id");
            while (cursor.moveToNext()) {
                pageIds.add(cursor.getInt(0));
            }
        } catch (SQLiteException e) {
            Logger.logWarningWithTrace(TAG, e);
        } finally {
            closeResources(cursor, db);
        }
        return pageIds;
    }

    public ArrayList<Integer> getRecordIds() {
        ArrayList<Integer> recordIds = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        if (db == null) return recordIds;
        Cursor cursor = null;
        try {
            // Returns the local _id of each record row, not its record_id; pass these ids to the
            // getRecord readers.
            cursor = db.query(RECORDS, new String[]{"_id"}, null, null, null, null, "_id");
            while (cursor.moveToNext()) {
                recordIds.add(cursor.getInt(0));
            }
        } catch (SQLiteException e) {
            Logger.logWarningWithTrace(TAG, e);
        } finally {
            closeResources(cursor, db);
        }
        return recordIds;
    }

    public int getPageKey(Integer pageId) {
        return readColumn(PAGES, "page_key", pageId, 0, cursor -> cursor.getInt(0));
    }

    public byte[] getPageBlob(Integer pageId) {
        return readColumn(PAGES, "blob", pageId, null, cursor -> cursor.getBlob(0));
    }

    public int getPageHash(Integer pageId) {
        return readColumn(PAGES, "hash", pageId, 0, cursor -> cursor.getInt(0));
    }

    public int getPageStatus(Integer pageId) {
        return readColumn(PAGES, "status", pageId, 0, cursor -> cursor.getInt(0));
    }

    public int getPageType(Integer pageId) {
        return readColumn(PAGES, "type", pageId, 0, cursor -> cursor.getInt(0));
    }

    public long getRecordId(Integer rowId) {
        // Returns -1 for a missing row or a NULL value.
        return readColumn(RECORDS, "record_id", rowId, -1L, cursor -> cursor.getLong(0));
    }

    public String getRecordName(Integer rowId) {
        return readColumn(RECORDS, "name", rowId, null, cursor -> cursor.getString(0));
    }

    public String getRecordWorkerId(Integer rowId) {
        return readColumn(RECORDS, "worker_id", rowId, null, cursor -> cursor.getString(0));
    }

    public long getRecordDate(Integer rowId) {
        return readColumn(RECORDS, "date", rowId, 0L, cursor -> cursor.getLong(0));
    }

    public String getRecordAddress(Integer rowId) {
        return readColumn(RECORDS, "address", rowId, null, cursor -> cursor.getString(0));
    }

    // adds an empty record with the given id, dated now (inside beginTransaction/finishTransaction)
    public boolean buildCacheEntry(String recordId) {
        // Nothing is written while the inherited database handle is null.
        if (database == null) return false;
        ContentValues values = new ContentValues();
        // A null or non-numeric id throws NumberFormatException, which the SQLException catch
        // below does not catch.
        values.put("record_id", Long.valueOf(recordId));
        // The name is stored as an empty string, while worker_id and address are left NULL.
        // findPageIds therefore finds such a row only with name "" (matched with =) and with null
        // worker id and address (matched with IS NULL).
        values.put("name", "");
        values.put("date", System.currentTimeMillis());
        try {
            // insertOrThrow returns the new row id, and -1 still counts as a failure.
            return database.insertOrThrow(RECORDS, null, values) != -1;
        } catch (SQLException e) {
            Logger.logWarningWithTrace(TAG, e);
            return false;
        }
    }

    // the condition on one column: equal to the value, or without one for a null value
    private static String match(String column, String value, List<String> args) {
        // IS NULL is needed because = NULL never matches in SQL.
        if (value == null) return " AND " + column + " IS NULL";
        args.add(value);
        return " AND " + column + " = ?";
    }

    private <T> T readColumn(String table, String column, Integer rowId, T missing, ColumnReader<T> reader) {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db == null) return missing;
        Cursor cursor = null;
        try {
            cursor = db.query(table, new String[]{column}, "_id = ?", new String[]{String.valueOf(rowId)},
                    null, null, null);
            // moveToFirst is false when no row has this _id. The isNull check keeps a NULL column
            // from being read through the reader as 0 or null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? reader.read(cursor) : missing;
        } catch (SQLiteException e) {
            Logger.logWarningWithTrace(TAG, e);
            return missing;
        } finally {
            closeResources(cursor, db);
        }
    }
}
