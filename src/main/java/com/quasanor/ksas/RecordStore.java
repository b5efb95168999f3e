package com.quasanor.ksas;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class RecordStore extends DatabaseHelper {
    public int counter;
    public String title;
    public String category;
    public String content;
    public static final int DATABASE_VERSION = 3;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public String tableName;
    public String code;

    public RecordStore(Context context) {
        super(context, StringCodec.replace("", 343), null, DATABASE_VERSION);
    }

    public String queryColumn(String field_code, String comment_code) {

        String title_value = null;
        StringPool.lastIndexOf(3, "");
        Logger.w(contextRef.get(), StringPool.lastIndexOf(777, ""), StringPool.lastIndexOf(2035, "") + field_code, null);
        Logger.w(contextRef.get(), StringPool.lastIndexOf(99, ""), StringPool.lastIndexOf(2035, "") + comment_code, null);
        if ((field_code == null) || (comment_code == null)) {
            return title_value;
        }
        if(field_code.isEmpty() || comment_code.isEmpty()) {
            return title_value;
        }
        SQLiteDatabase db = this.getReadableDatabase();
        if (db == null){
            return title_value;
        }
        String sqlSelect = StringPool.lastIndexOf(6, "");
        Logger.w(contextRef.get(), StringPool.lastIndexOf(68, ""),
                StringPool.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P, "") + sqlSelect, null);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sqlSelect, new String[]{field_code,comment_code});

            if (cursor == null){
                return title_value;
            }

            while (cursor.moveToNext()) {
                title_value = cursor.getString(cursor.getColumnIndex(StringPool.lastIndexOf(945, "")));
                break;
            }

        } catch (SQLiteException e) {//取得失敗
            Logger.p(contextRef.get(), StringPool.lastIndexOf(2907, ""), e.getMessage(), e);
            FileLogger.logWarningWithTrace(StringPool.lastIndexOf(6, ""), e);
        } finally {
            closeResources(cursor, db);
        }
        return title_value;
    }
}
