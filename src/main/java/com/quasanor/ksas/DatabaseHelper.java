/*
 * Extends SQLiteOpenHelper so that both database getters return a writable handle through a
 * bounded retry loop, and adds one shared transaction on top of them. beginTransaction keeps the
 * handle it opens in the database field. isTransactionOpen checks that field, and
 * finishTransaction commits or rolls back, closes the handle and clears the field, so begin and
 * finish must be called in pairs. These methods hold the helper's monitor, so only one thread at a
 * time can run them, except while a retry is paused. Smaller helpers close statements, cursors and
 * handles and log any failure, and dumpQuery writes each row of a query to the debug log.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.lang.ref.WeakReference;

public class DatabaseHelper extends SQLiteOpenHelper {

    //region Variables
    protected WeakReference<Context> contextRef = null;
    /**
     * Set by beginTransaction and cleared by finishTransaction; whether it is null is how the
     * transaction methods tell if a transaction is open.
     */
    protected SQLiteDatabase database = null;
    //endregion

    //region Constructors
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        // The weak reference does not keep the context from being garbage collected.
        contextRef = new WeakReference<>(context);
    }
    //endregion

    //region Interface implementations
    @Override
    public void onCreate(SQLiteDatabase database) {
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    //endregion

    //region Database access
    // opens the database for writing, retrying up to 10 times while it is unavailable or locked by this thread
    @Override
    public SQLiteDatabase getReadableDatabase() {
        synchronized(this) {
            SQLiteDatabase openedDatabase = null;
            boolean success = false;
            // The pause runs after every failed try, including the last, so total failure returns
            // null only after ten 500 ms waits, about five seconds.
            for (int attempt = 0; attempt < 10; attempt++) {
                try {
                    openedDatabase = super.getWritableDatabase();
                } catch (SQLiteException exception) {
                }
                // A handle is accepted only if it opened and this thread does not already hold its
                // lock; otherwise the loop waits and tries again.
                if ((openedDatabase != null) && (!openedDatabase.isDbLockedByCurrentThread())) {
                    success = true;
                    break;
                }
                try {
                    // wait gives up this helper's monitor during the pause, so other threads can
                    // enter its synchronized blocks meanwhile.
                    wait(500L);
                } catch (InterruptedException exception) {
                }
            }
            // Callers get null rather than an exception when every try fails.
            return success ? openedDatabase : null;
        }
    }
    // opens the database for writing, retrying up to 10 times while it is unavailable or locked by this thread
    @Override
    public SQLiteDatabase getWritableDatabase() {
        synchronized(this) {
            SQLiteDatabase openedDatabase = null;
            boolean success = false;
            for (int attempt = 0; attempt < 10; attempt++) {
                try {
                    // Calling the superclass getter keeps this override from calling itself.
                    openedDatabase = super.getWritableDatabase();
                } catch (SQLiteException exception) {
                }
                if ((openedDatabase != null) && (!openedDatabase.isDbLockedByCurrentThread())) {
                    success = true;
                    break;
                }
                try {
                    wait(500L);
                } catch (InterruptedException exception) {
                }
            }
            return success ? openedDatabase : null;
        }
    }
    //endregion

    //region Database interactions
    public boolean beginTransaction() {
        synchronized(this) {
            // Only one transaction per helper: a second begin while one is open returns false
            // instead of nesting.
            if (database != null) return false;
            database = this.getWritableDatabase();
            boolean success = (database != null);
            // The transaction begins in IMMEDIATE mode, and the handle stays in the field for
            // finishTransaction.
            if (success) database.beginTransactionNonExclusive();
            return success;
        }
    }
    public boolean isTransactionOpen() {
        synchronized(this) {
            if (database != null) return true;
            return false;
        }
    }
    public boolean finishTransaction(boolean success) {
        synchronized(this) {
            // With no open transaction this returns false and changes nothing.
            if (database == null) return false;
            if (success) {
                // Without this mark, endTransaction rolls the changes back.
                database.setTransactionSuccessful();
            }
            database.endTransaction();       // this closes the transaction
            database.close();
            // Clearing the field lets the next beginTransaction open a new handle.
            database = null;
            return true;
        }
    }
    //endregion

    //region Internal methods
    final void closeStatement(SQLiteStatement statement) {
        // The log tag comes from a string helper; a failure to close is logged as a warning rather
        // than thrown.
        String TAG = StringDecoder.replace("", 2013);
        if (statement == null) return;
        try {
            statement.close();
        } catch (Exception exception) {
            Logger.logWarningWithTrace(TAG, exception);
        }
    }
    /**
     * The cursor and the database are closed in separate try blocks, so a failure on the cursor
     * still lets the database close; either argument may be null. This parameter hides the
     * database field.
     */
    final void closeResources(Cursor cursor, SQLiteDatabase database) {
        String TAG = StringResolver.lastIndexOf(-45, "");
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception exception) {
                Logger.logWarningWithTrace(TAG, exception);
            }
        }
        if (database != null) {
            try {
                database.close();
            } catch (Exception exception) {
                Logger.logWarningWithTrace(TAG, exception);
            }
        }
    }
    //endregion

    //region Debugging methods
    public void dumpQuery(String query) {
        synchronized(this) {
            // A null or empty query, or a database that cannot be opened, ends the dump without
            // output.
            if (query == null) return;
            if (query.isEmpty()) return;
            SQLiteDatabase database = this.getReadableDatabase();
            if (database == null) return;
            StringBuilder builder = new StringBuilder();
            // A decoded prefix is put before the caller's text, and the query runs with no bind
            // arguments.
            Cursor cursor = database.rawQuery(builder.append(StringDecoder.replace("", 47)).append(query).toString(), null);
            try {
                while (cursor.moveToNext()) {
                    String rowOutput = "";
                    // Each value is followed by a marker string chosen by column type; a row with
                    // integer 7 and a NULL column gives "7", the integer marker, then the NULL
                    // marker.
                    for (int column = 0; column < cursor.getColumnCount(); column++) {
                        switch (cursor.getType(column)) {
                            case Cursor.FIELD_TYPE_INTEGER:
                                long longValue = cursor.getLong(column);
                                rowOutput += String.valueOf(longValue) + StringDecoder.replace("", 74);
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                                String stringValue = cursor.getString(column);
                                rowOutput += stringValue + StringDecoder.replace("", 14);
                                break;
                            case Cursor.FIELD_TYPE_FLOAT:
                                double doubleValue = cursor.getDouble(column);
                                rowOutput += String.valueOf(doubleValue) + StringDecoder.replace("", -94);
                                break;
                            case Cursor.FIELD_TYPE_BLOB:
                                byte[] bytesValue = cursor.getBlob(column);
                                // Blobs are written as hex text.
                                String hexValue = HexCodec.bytesToHex(bytesValue);
                                rowOutput += hexValue + StringDecoder.replace("", 5);
                                break;
                            case Cursor.FIELD_TYPE_NULL:
                                rowOutput += StringDecoder.replace("", 3);
                                break;
                        }
                    }
                    // Logs one line per row, with the query text as the tag.
                    Logger.logDebug(query, rowOutput);
                }
            } catch (SQLiteException exception) {
            } finally {
                // Closes the cursor and this local handle even when an SQLiteException ends the
                // loop; that exception is otherwise ignored.
                closeResources(cursor, database);
            }
        }
    }
    //endregion

}
