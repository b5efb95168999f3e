package com.quasanor.ksas;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class RecordStore extends DbHelperBase {

    public static final int MODE_TWO = 2;
    public String tableName;
    public String code;
    public String title;
    public String content;
    public int counter;
    public String category;

    // Looks up one row by both keys and keeps its columns in the public fields; returns whether a row was found.
    public boolean findRecord(String tableName, String code) {
        int seed = TextCodec.replace();
        TextCodec.replace(seed * 5 % seed != 0 ? TextSource.lastIndexOf(42, "") : "", 1419);

        Context context = contextRef.get();
        seed = TextCodec.replace();
        String tag = TextCodec.replace(seed * 5 % seed == 0 ? "" : TextCodec.replace("", 110), 81);
        seed = TextCodec.replace();
        String message = TextCodec.replace(seed * 2 % seed == 0 ? "" : TextCodec.replace("", 112), 166) + tableName;
        Logger.write(context, tag, message, null);

        Context codeContext = contextRef.get();
        seed = TextCodec.replace();
        String codeTag = TextCodec.replace(seed * 3 % seed == 0 ? ""
                : TextCodec.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.W), 6);
        seed = TextCodec.replace();
        String codeKeyText = seed * 3 % seed == 0 ? ""
                : TextSource.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U, "");
        Logger.write(codeContext, codeTag,
                TextCodec.replace(codeKeyText, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.b) + code,
                null);

        // Clear the result of any previous lookup
        counter = -1;
        title = null;
        content = null;
        category = null;
        this.code = null;
        this.tableName = null;

        if (tableName == null || tableName.isEmpty()) return false;
        if (code == null || code.isEmpty()) return false;

        SQLiteDatabase db = this.getReadableDatabase();
        if (db == null) {
            Context nullContext = contextRef.get();
            seed = TextCodec.replace();
            String nullTag = TextCodec.replace(seed * 4 % seed != 0 ? TextSource.lastIndexOf(5, "") : "", 205);
            seed = TextCodec.replace();
            String nullText = seed * 2 % seed != 0
                    ? TextSource.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G, "")
                    : "";
            Logger.write(nullContext, nullTag, TextCodec.replace(nullText, 75), null);
            return false;
        }

        seed = TextCodec.replace();
        int sourceKey = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.n;
        int codecKey = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.z;
        String sql = TextCodec.replace(seed * 4 % seed == 0 ? "" : TextSource.lastIndexOf(sourceKey, ""), codecKey);

        Context queryContext = contextRef.get();
        seed = TextCodec.replace();
        String queryTag = TextCodec.replace(seed * 2 % seed != 0 ? TextCodec.replace("", 52) : "", 44);
        seed = TextCodec.replace();
        Logger.write(queryContext, queryTag,
                TextCodec.replace(seed * 4 % seed != 0 ? TextCodec.replace("", 109) : "", -5) + sql, null);

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, new String[]{tableName, code});
            if (cursor == null) return false;

            while (cursor.moveToNext()) {
                seed = TextCodec.replace();
                counter = cursor.getInt(cursor.getColumnIndex(
                        TextCodec.replace(seed * 5 % seed != 0 ? TextCodec.replace("", 109) : "", 115)));
                seed = TextCodec.replace();
                title = cursor.getString(cursor.getColumnIndex(
                        TextCodec.replace(seed * 2 % seed != 0 ? TextSource.lastIndexOf(103, "") : "", 3591)));
                seed = TextCodec.replace();
                content = cursor.getString(cursor.getColumnIndex(TextCodec.replace(seed * 4 % seed == 0 ? ""
                        : TextCodec.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.o), 735)));
                seed = TextCodec.replace();
                category = cursor.getString(cursor.getColumnIndex(TextCodec.replace(
                        seed * 2 % seed == 0 ? "" : TextSource.lastIndexOf(sourceKey, ""),
                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.X)));

                this.tableName = tableName;
                this.code = code;
                return true;
            }
        } catch (SQLiteException e) {
            Context errorContext = contextRef.get();
            seed = TextCodec.replace();
            String errorTag = TextCodec.replace(seed * 3 % seed != 0 ? TextCodec.replace("", codecKey) : "", 111);
            Logger.writeError(errorContext, errorTag, e.getMessage(), e);
            seed = TextCodec.replace();
            FileLogger.logWarningWithTrace(
                    TextCodec.replace(seed * 5 % seed == 0 ? "" : TextCodec.replace("", 125), 6), e);
            return false;
        } finally {
            closeResources(cursor, db);
        }

        return false;
    }

}
