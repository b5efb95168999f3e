package com.quasanor.ksas;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class RecordStore  extends DatabaseHelper {

    public static final int DATABASE_VERSION = 3;

    /**
     * Reads one BLOB column from the row that matches the given user id and password.
     *
     * @param userid the user identifier
     * @param password the user password
     * @param flag selects the column to read (1, 2 or 3); any other value returns null
     * @return the stored bytes, or null if nothing was found
     */
    public byte[] loadBlob(String userid, String password, int flag) {
        byte[] data = null;

        AppLog.debug(contextRef.get(),
                StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.b, ""),
                StringDecoder.lastIndexOf(175, "") + userid, null);

        // the password itself is never written to the log
        AppLog.debug(contextRef.get(), StringDecoder.lastIndexOf(429, ""),
                StringDecoder.lastIndexOf(4, "") + "***", null);

        AppLog.debug(contextRef.get(), StringDecoder.lastIndexOf(95, ""),
                StringDecoder.lastIndexOf(96, "") + flag, null);

        if (userid != null && password != null && !userid.isEmpty() && !password.isEmpty()) {

            if (flag == 1 || flag ==2 || flag ==3) {

                Cursor cursor = null;

                SQLiteDatabase db = this.getReadableDatabase();

                if (db != null) {

                    String selectQuery = StringDecoder.lastIndexOf(86, "");

                    AppLog.debug(contextRef.get(), StringDecoder.lastIndexOf(1175, ""),
                            StringDecoder.lastIndexOf(2209, "") + selectQuery, null);

                    try {
                        cursor = db.rawQuery(selectQuery, new String[]{userid, password});

                        if (cursor != null && cursor.moveToNext()) {
                            switch(flag){
                                case 1:
                                    data = cursor.getBlob(cursor.getColumnIndex(StringDecoder.lastIndexOf(180, "")));
                                    break;
                                case 2:
                                    data = cursor.getBlob(cursor.getColumnIndex(StringDecoder.lastIndexOf(140, "")));
                                    break;
                                case 3:
                                    data = cursor.getBlob(cursor.getColumnIndex(StringDecoder.lastIndexOf(6, "")));
                                    break;
                                default:
                                    break;
                            }
                        }

                    } catch (SQLiteException ex) {

                        AppLog.error(contextRef.get(), StringDecoder.lastIndexOf(6, ""), ex.getMessage(), ex);

                        FileLogger.logWarningWithTrace(StringDecoder.lastIndexOf(4, ""), ex);

                    }
                    finally {

                        closeResources(cursor, db);

                    }

                }  } }

        return data;

    }

}
