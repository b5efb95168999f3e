package com.quasanor.ksas;

import android.content.Context;
import android.database.SQLException;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class RecordStore extends DatabaseHelper {
    public int counter;

    // ------------------------------------------------------------------
    // Insert / Update Queries
    // ------------------------------------------------------------------

    /**
     * Insert a new record into the database.
     *
     * @return true if the insert succeeded.
     */
    public boolean insertRecord(String id, String title, String category, String type, String content) {
        StringDecoder.replace("", 87);
        if (database == null)
            return false;

        String DB_INSERT_RECORDS = StringDecoder.replace("", 91);

        Context context = contextRef.get();
        String tag = StringDecoder.replace("", 1197);
        Logger.log(context, tag, StringDecoder.replace("", 3969) + DB_INSERT_RECORDS, null);

        android.database.sqlite.SQLiteStatement statement = database.compileStatement(DB_INSERT_RECORDS);
        statement.bindLong(1, Integer.valueOf(id));
        statement.bindString(2, title);
        statement.bindString(3, category);
        statement.bindString(4, type);
        statement.bindString(5, content);
        statement.bindNull(6);
        statement.bindLong(7, -1L);
        statement.bindLong(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P, 0L);
        statement.bindNull(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J);
        statement.bindNull(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m);
        statement.bindNull(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K);
        long rowId = statement.executeInsert();
        return rowId != -1;
    }

    /**
     * Update the record with the given id.
     *
     * @return true if the update ran without an SQL error.
     */
    public boolean updateRecord (int id, String columnName) {
        StringDecoder.replace("", 6);

        Context context = contextRef.get();
        String tag = StringDecoder.replace("", 4);
        Logger.log(context, tag, StringDecoder.replace("", 915) + id, null);

        Context valueContext = contextRef.get();
        String valueTag = StringDecoder.replace("", 4);
        Logger.log(valueContext, valueTag, StringDecoder.replace("", 3025) + columnName, null);

        android.database.sqlite.SQLiteStatement statement = null;

        if (database == null)
            return false;

        if (id == -1)
            return false;

        if (columnName == null)
            return false;

        try {
            String DB_UPDATE_RECORDS = StringDecoder.replace("", 182);
            Context updateContext = contextRef.get();
            String updateTag = StringDecoder.replace("", 7);
            Logger.log(updateContext, updateTag, StringDecoder.replace("", 95) + DB_UPDATE_RECORDS, null);

            statement = database.compileStatement(DB_UPDATE_RECORDS);
            statement.bindString(1, columnName);
            statement.bindLong(2, id);
            statement.executeUpdateDelete();
        } catch (SQLException e) {
            Context errorContext = contextRef.get();
            Logger.logError(errorContext, StringDecoder.replace("", 1173), e.getMessage(), e);
            FileLogger.logWarningWithTrace(StringDecoder.replace("", 65), e);
            return false;
        } finally {
            closeStatement(statement);
        }

        return true;
    }

}
