package com.quasanor.ksas;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

/**
 * SQLite helper that creates and upgrades its table and looks up a single integer value.
 *
 * <p>All SQL statements, log tags and column names are decoded at runtime through
 * {@link StringStore} and {@link TextStore}.</p>
 */
public class RecordStore extends DatabaseHelper {

    /**
     * Runs the stored lookup query with the two values as arguments and returns the integer
     * column of the first row, or -1 when nothing is found or an argument is missing.
     */
    public int queryIntColumn(String first, String second) {
        StringStore.lastIndexOf(185, "");
        int result = -1;
        Context context = contextRef.get();
        String tag = StringStore.lastIndexOf(3, "");
        AppLog.write(context, tag, StringStore.lastIndexOf(2067, "") + first, null);
        Context context1 = contextRef.get();
        String secondTag = StringStore.lastIndexOf(3245, "");
        AppLog.write(context1, secondTag, StringStore.lastIndexOf(
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.x, "") + second, null);
        if (first == null || second == null || first.isEmpty() || second.isEmpty()) return result;
        SQLiteDatabase db = getReadableDatabase();
        if (db == null) return result;
        String sql = StringStore.lastIndexOf(
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.f, "");
        AppLog.write(contextRef.get(), StringStore.lastIndexOf(2773, ""),
                StringStore.lastIndexOf(60, "") + sql, null);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, new String[]{first, second});
            if (cursor != null && cursor.moveToNext()) {
                result = cursor.getInt(cursor.getColumnIndex(StringStore.lastIndexOf(3, "")));
            }
        } catch (Exception e) {
            AppLog.error(contextRef.get(), StringStore.lastIndexOf(
                    FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e, ""), e.getMessage(), e);
            FileLogger.logWarningWithTrace(StringStore.lastIndexOf(1015, ""), e);
        } finally {
            closeResources(cursor, db);
        }
        return result;
    }

    // ==================== TABLE CREATION ====================

    @Override
    public void onCreate(SQLiteDatabase db) {
        TextStore.replace("", 1295);
        String createTable = TextStore.replace("", 3);
        Context context = contextRef.get();
        // The tag's source string depends on the values of the generated constants
        int tagSeed = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K & 0x7f;
        String tagSource = tagSeed * 24 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? StringStore.lastIndexOf(103, "")
                : "";
        String tag = TextStore.replace(tagSource, 407);
        AppLog.write(context, tag, TextStore.replace("", 585) + createTable, null);
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int upgradeSeed = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M;
        String upgradeSource = (upgradeSeed + 241) != ((upgradeSeed + 49) << 2)
                ? StringStore.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a, "")
                : "";
        TextStore.replace(upgradeSource, -84);
        Context context = contextRef.get();
        String tag = TextStore.replace("", -25);
        String prefix = TextStore.replace("", 6);
        String separatorSource = 26 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? StringStore.lastIndexOf(69, "")
                : "";
        AppLog.notice(context, tag,
                prefix + oldVersion + TextStore.replace(separatorSource, -69) + newVersion, (String) null);

        if (oldVersion == 1) {
            db.execSQL(TextStore.replace("", 1));
            db.execSQL(TextStore.replace("", -54));
        }

        if (oldVersion <= 2) {
            int statementSeed = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.H;
            String statementSource = (statementSeed + 337) != ((statementSeed + 61) << 2)
                    ? StringStore.lastIndexOf(6, "")
                    : "";
            db.execSQL(TextStore.replace(statementSource, 2419));
            db.execSQL(TextStore.replace("", -80));
        }
    }
}
