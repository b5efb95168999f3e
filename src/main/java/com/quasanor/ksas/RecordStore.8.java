package com.quasanor.ksas;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class RecordStore extends DatabaseHelper {
    // Returns the first matching value for the two keys, or null when a key is missing or empty,
    // the database is unavailable or nothing matches.
    public String lookupValue(String str, String str2) {
        try {
            StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.w);
            String str3 = null;
            Logger.log(this.contextRef.get(), StringDecoder2.replace("", 1519), StringDecoder2.replace("", 5) + str, null);
            Logger.log(this.contextRef.get(), StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K), StringDecoder2.replace("", 167) + str2, null);
            if (!(str == null || str2 == null)) {
                if (!str.isEmpty()) {
                    if (!str2.isEmpty()) {
                        SQLiteDatabase readableDatabase = getReadableDatabase();
                        if (readableDatabase == null) {
                            return null;
                        }
                        String query = StringDecoder2.replace("", 44);
                        Logger.log(this.contextRef.get(), StringDecoder2.replace("", 74), StringDecoder2.replace("", 1007) + query, null);
                        Cursor rawQuery = null;
                        try {
                            rawQuery = readableDatabase.rawQuery(query, new String[]{str, str2});
                            if (rawQuery != null && rawQuery.moveToNext()) {
                                str3 = rawQuery.getString(rawQuery.getColumnIndex(StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t)));
                            }
                        } catch (SQLiteException e) {
                            Logger.logError(this.contextRef.get(), StringDecoder2.replace("", -55), e.getMessage(), e);
                            FileLogger.logWarningWithTrace(StringDecoder2.replace("", 1525), e);
                        } finally {
                            closeResources(rawQuery, readableDatabase);
                        }
                    }
                }
            }
            return str3;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
