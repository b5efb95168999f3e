/*
 * Stores and reads rows in a local SQLite database. Read methods open a readable handle, run a
 * query with two bound arguments and pass the cursor and handle to closeResources. Write methods
 * compile a statement on the inherited database field, bind values by position and pass only the
 * statement to closeStatement. Every SQL text, column name and log tag comes from a decoder call
 * with a numeric key, and most methods log their inputs before checking them. findRecord and
 * loadRecord share the public fields: they clear them first, then fill them from the first
 * matching row.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class RecordStore extends DatabaseHelper {
    /**
     * Set from the first matching row by findRecord and loadRecord, and reset to -1 at the start
     * of each of those lookups, so a failed lookup leaves -1 here; title, category and content
     * follow the same pattern with null.
     */
    public int counter;
    public String title;
    public String category;
    public String content;
    /**
     * Newest schema version; the steps in onUpgrade bring a database at version 1 or 2 up to this
     * one.
     */
    public static final int DATABASE_VERSION = 3;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    /**
     * Set only when a lookup succeeds: both findRecord and loadRecord store the tableName argument
     * they were given.
     */
    public String tableName;
    /**
     * findRecord stores the code argument here, but loadRecord stores the code column read from
     * the matched row, so the two lookups can leave different values for the same input.
     */
    public String code;

    public RecordStore(Context context) {
        // The database name is decoded from key 343 with an empty seed and passed on together with
        // DATABASE_VERSION.
        super(context, StringCodec.replace("", 343), null, DATABASE_VERSION);
    }

    /**
     * Returns the text column of the first row the decoded query finds for field_code and
     * comment_code. Returns null when either argument is null or empty, when no readable database
     * is available, when no row matches, or when the query throws SQLiteException.
     */
    public String queryColumn(String field_code, String comment_code) {

        String title_value = null;
        StringPool.lastIndexOf(3, "");
        // Both arguments are logged before they are checked, so a null argument appears in the log
        // as the text null through string concatenation.
        Logger.log(contextRef.get(), StringPool.lastIndexOf(777, ""), StringPool.lastIndexOf(2035, "") + field_code, null);
        Logger.log(contextRef.get(), StringPool.lastIndexOf(99, ""), StringPool.lastIndexOf(2035, "") + comment_code, null);
        // The null tests come before the isEmpty calls below, which would throw
        // NullPointerException on a null argument.
        if ((field_code == null) || (comment_code == null)) {
            return title_value;
        }
        if(field_code.isEmpty() || comment_code.isEmpty()) {
            return title_value;
        }
        // Each call gets its own readable handle, which the finally block passes to closeResources
        // together with the cursor.
        SQLiteDatabase db = this.getReadableDatabase();
        if (db == null){
            return title_value;
        }
        String sqlSelect = StringPool.lastIndexOf(6, "");
        Logger.log(contextRef.get(), StringPool.lastIndexOf(68, ""),
                StringPool.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P, "") + sqlSelect, null);
        Cursor cursor = null;
        try {
            // The arguments bind to the query's placeholders in order: field_code first, then
            // comment_code.
            cursor = db.rawQuery(sqlSelect, new String[]{field_code,comment_code});

            if (cursor == null){
                return title_value;
            }

            // The break limits this to the first row, so with several matches the result depends
            // on the order in which the query returns them.
            while (cursor.moveToNext()) {
                title_value = cursor.getString(cursor.getColumnIndex(StringPool.lastIndexOf(945, "")));
                break;
            }

        } catch (SQLiteException e) {//取得失敗
            // Only SQLiteException is caught; after logging, the method returns null, the same
            // result as no match.
            Logger.error(contextRef.get(), StringPool.lastIndexOf(2907, ""), e.getMessage(), e);
            Logger.logWarningWithTrace(StringPool.lastIndexOf(6, ""), e);
        } finally {
            // Runs on every path once the try is entered, including the early return for a null
            // cursor and a rawQuery that threw, in which case cursor is still null.
            closeResources(cursor, db);
        }
        return title_value;
    }

    /**
     * Reads one BLOB column from the row that matches the given user id and password.
     *
     * @param userid the user identifier
     * @param password the user password
     * @param flag selects the column to read (1, 2 or 3); any other value returns null
     * @return the stored bytes, or null if nothing was found
     */
    public byte[] loadBlob(String userid, String password, int flag) {
        // Stays null for every rejected input, for an unmatched row and for a failed query, so
        // callers cannot tell these cases apart from the result alone.
        byte[] data = null;

        // The user id is logged as given, so a null id shows up as the text null before the checks
        // below reject it.
        Logger.log(contextRef.get(),
                StringDecoder.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.b, ""),
                StringDecoder.lastIndexOf(175, "") + userid, null);

        // the password itself is never written to the log
        Logger.log(contextRef.get(), StringDecoder.lastIndexOf(429, ""),
                StringDecoder.lastIndexOf(4, "") + "***", null);

        // The flag is logged before it is validated, so rejected values such as 0 or 4 still leave
        // a log line.
        Logger.log(contextRef.get(), StringDecoder.lastIndexOf(95, ""),
                StringDecoder.lastIndexOf(96, "") + flag, null);

        // The null tests come first in the && chain, so isEmpty is only reached on non-null
        // values; any failing test skips the database entirely and returns null.
        if (userid != null && password != null && !userid.isEmpty() && !password.isEmpty()) {

            // The flag is checked before any handle is opened, so an unsupported value costs no
            // query; because of this test the default branch of the switch below is not reached.
            if (flag == 1 || flag ==2 || flag ==3) {

                Cursor cursor = null;

                // Opened only after both checks pass; the finally block below passes it to
                // closeResources.
                SQLiteDatabase db = this.getReadableDatabase();

                if (db != null) {

                    // The query text is fetched by key 86 and logged before it runs.
                    String selectQuery = StringDecoder.lastIndexOf(86, "");

                    Logger.log(contextRef.get(), StringDecoder.lastIndexOf(1175, ""),
                            StringDecoder.lastIndexOf(2209, "") + selectQuery, null);

                    try {
                        // userid and password bind to the query's two placeholders in that order.
                        cursor = db.rawQuery(selectQuery, new String[]{userid, password});

                        // Only the first row is read; when moveToNext returns false, data stays
                        // null.
                        if (cursor != null && cursor.moveToNext()) {
                            // Each allowed flag selects a different decoded column name: flag 1
                            // reads the column named by key 180, flag 2 the one named by key 140
                            // and flag 3 the one named by key 6.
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

                        // A failed query is logged and swallowed, so the method returns null just
                        // as when no row matches.
                        Logger.error(contextRef.get(), StringDecoder.lastIndexOf(6, ""), ex.getMessage(), ex);

                        Logger.logWarningWithTrace(StringDecoder.lastIndexOf(4, ""), ex);

                    }
                    finally {

                        // Runs whether the try completed or an exception was caught; the cursor is
                        // null here if rawQuery threw.
                        closeResources(cursor, db);

                    }

                }  } }

        return data;

    }

    /**
     * Runs the decoded statement with key and value bound by position on the inherited database
     * field. It returns true only when executeUpdateDelete finishes without SQLException. Several
     * guards combine input tests with shared constants, so whether an input is rejected also
     * depends on those constants.
     */
    public boolean saveKeyValue(String key, String value) {
        CharMixer.replace("", 6);
        // The prefix source depends on the constant A: when A is at most 66 a scrambled string is
        // used, otherwise an empty one.
        Logger.log(contextRef.get(), CharMixer.replace("", 91),
                CharMixer.replace(66 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                        ? StringScrambler.lastIndexOf(101, "") : "", -108) + key, null);
        Logger.log(contextRef.get(), CharMixer.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.y),
                CharMixer.replace("", 150) + value, null);

        // Whether each guard returns early depends on the shared constants
        if (database == null && 215 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C) return false;
        // A null key is rejected here in every case, which also keeps key.isEmpty below from being
        // called on null.
        if (key == null) return false;
        // A null value returns false only when C exceeds 1830.
        if (value == null && 1830 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C) return false;
        // The shift turns the test into U + 527 != 4U + 380, which is false only when U is 49 (3U
        // = 147). So unless U is 49 every key is rejected, empty or not, and for U of 49 only an
        // empty key is rejected.
        if (key.isEmpty()
                || FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U + 527
                != (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U + 95) << 2) return false;
        // V + 575 == 4V + 404 holds only when V is 57 (3V = 171), so an empty value is rejected
        // only then; for any other V an empty value goes on to be written.
        if (value.isEmpty()
                && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V + 575
                == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V + 101) << 2) return false;

        SQLiteStatement stmt = null;
        // success is set only after executeUpdateDelete returns, so an SQLException from
        // compiling, binding or executing leaves it false.
        boolean success = false;
        try {
            String sql = CharMixer.replace("", -58);
            // The scrambled prefix source is used unless Z is 37, the only value for which Z + 563
            // equals 4Z + 452.
            Logger.log(contextRef.get(), CharMixer.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R),
                    CharMixer.replace(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Z + 563
                            != (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Z + 113) << 2
                            ? StringScrambler.lastIndexOf(76, "") : "", 165) + sql, null);

            stmt = database.compileStatement(sql);
            // Placeholders are positional: position 1 takes the key and position 2 the value, so
            // the decoded SQL must list them in that order.
            stmt.bindString(1, key);
            stmt.bindString(2, value);
            // The affected row count that executeUpdateDelete returns is not checked, so a
            // statement that changes no rows still counts as success.
            stmt.executeUpdateDelete();
            success = true;
        } catch (SQLException e) {
            // Only SQLException is caught; any other runtime exception leaves the method after the
            // finally block has run.
            Logger.error(contextRef.get(), CharMixer.replace("", 107), e.getMessage(), e);
            Logger.logWarningWithTrace(CharMixer.replace("", 1), e);
        } finally {
            // stmt is still null here when compileStatement itself threw, so closeStatement
            // receives null in that case.
            closeStatement(stmt);
        }
        return success;
    }

    /**
     * Runs the decoded statement with the id parsed as an int, on the inherited database field,
     * and returns true only after executeUpdateDelete completes. The outer catch passes every
     * throwable to rethrow, so unchecked exceptions leave unchanged and checked ones are wrapped.
     */
    public boolean removeById(String id) {
        try {
            // Each text below is decoded from a seed picked by the numeric checks before it.
            int check = StringScrambler.lastIndexOf();
            // remainder is 0 whenever check is nonzero and check * 3 does not overflow; for
            // example check 7 gives 21 % 7 = 0. A zero check throws ArithmeticException, which
            // reaches rethrow.
            int remainder = check * 3 % check;
            int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V;
            String seed;
            // base + 407 == 4 * base + 236 holds only when base is 57, so the scrambled seed needs
            // both a nonzero remainder and V equal to 57.
            if (remainder != 0 && base + 407 == (base + 59) << 2) {
                seed = StringScrambler.lastIndexOf(52, "");
            } else {
                seed = "";
            }
            StringScrambler.lastIndexOf(60, seed);
            boolean removed = false;
            Context context = contextRef.get();
            check = StringScrambler.lastIndexOf();
            remainder = check * 3 % check;
            String tagSeed;
            // 0x1c4 & 0x7f is 68 and 68 * 11 is 748, so the empty tag seed is used when remainder
            // is 0 and A is at most 748.
            if (remainder == 0
                    && (0x1c4 & 0x7f) * 11 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A) {
                tagSeed = "";
            } else {
                tagSeed = StringScrambler.lastIndexOf(54, "");
            }
            String tag = StringScrambler.lastIndexOf(64, tagSeed);
            StringBuilder builder = new StringBuilder();
            check = StringScrambler.lastIndexOf();
            remainder = check * 2 % check;
            String messageSeed;
            if (remainder == 0) {
                messageSeed = "";
            } else {
                messageSeed = CharMixer.replace("",
                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.T);
            }
            // The id is appended as given, so a null id is logged as the text null before the null
            // check below rejects it.
            String message = builder.append(StringScrambler.lastIndexOf(129, messageSeed)).append(id).toString();
            SQLiteStatement statement = null;
            Logger.log(context, tag, message, null);
            // The guards run after the log call, so a call that reaches them has already logged
            // its id even if it is then rejected.
            SQLiteDatabase db = this.database;
            if (db == null) {
                return removed;
            }
            if (id == null) {
                return removed;
            }
            // 0x1a9 & 0x7f is 41 and 41 * 30 is 1230, so an empty id returns false here only when
            // A is at most 1230.
            if (id.isEmpty()
                    && (0x1a9 & 0x7f) * 30 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A) {
                return removed;
            }
            try {
                check = StringScrambler.lastIndexOf();
                remainder = check * 3 % check;
                String sqlSeed;
                if (remainder != 0) {
                    sqlSeed = CharMixer.replace("",
                            FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.z);
                } else {
                    sqlSeed = "";
                }
                // The SQL text depends on the seed chosen just above; with a zero remainder the
                // seed is empty.
                String sql = StringScrambler.lastIndexOf(139, sqlSeed);
                Context logContext = contextRef.get();
                check = StringScrambler.lastIndexOf();
                remainder = check * 5 % check;
                String logTagSeed;
                if (remainder != 0) {
                    logTagSeed = StringScrambler.lastIndexOf(95, "");
                } else {
                    logTagSeed = "";
                }
                String logTag = StringScrambler.lastIndexOf(3, logTagSeed);
                StringBuilder logBuilder = new StringBuilder();
                check = StringScrambler.lastIndexOf();
                remainder = check * 4 % check;
                String prefixSeed;
                // 0x229 & 0x7f is 41 and 41 * 39 is 1599, so the empty prefix seed needs a zero
                // remainder and A at most 1599.
                if (remainder == 0
                        && (0x229 & 0x7f) * 39 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A) {
                    prefixSeed = "";
                } else {
                    prefixSeed = StringScrambler.lastIndexOf(93, "");
                }
                Logger.log(logContext, logTag,
                        logBuilder.append(StringScrambler.lastIndexOf(3, prefixSeed)).append(sql).toString(), null);
                statement = this.database.compileStatement(sql);
                // The id must parse as a decimal int: "12" binds as 12, while a non-numeric, empty
                // or out-of-range string makes Integer.valueOf throw NumberFormatException. That
                // exception is not an SQLException, so it leaves through the outer catch and
                // rethrow after the finally block runs.
                statement.bindLong(1, Integer.valueOf(id).intValue());
                statement.executeUpdateDelete();
                // Set just before returning so the finally block still runs; every path that
                // returns earlier keeps removed false.
                removed = true;
                return removed;
            } catch (SQLException e) {
                // Only SQLException is handled here: it is logged, then the method falls through
                // to return false.
                Context errorContext = contextRef.get();
                int tagKey = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J;
                check = StringScrambler.lastIndexOf();
                remainder = check * 3 % check;
                String errorSeed;
                // 0x69 & 0x7f is 105 and 105 * 6 is 630, so the empty error seed needs a zero
                // remainder and A at most 630.
                if (remainder == 0
                        && (0x69 & 0x7f) * 6 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A) {
                    errorSeed = "";
                } else {
                    errorSeed = StringScrambler.lastIndexOf(
                            FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F, "");
                }
                Logger.error(errorContext, StringScrambler.lastIndexOf(tagKey, errorSeed), e.getMessage(), e);
                check = StringScrambler.lastIndexOf();
                remainder = check * 2 % check;
                int offset = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.d;
                String traceSeed;
                // offset + 241 == 4 * offset + 100 holds only for an offset of 47, so the empty
                // trace seed needs d to be 47 and a zero remainder.
                if (remainder == 0 && offset + 241 == (offset + 25) << 2) {
                    traceSeed = "";
                } else {
                    traceSeed = StringScrambler.lastIndexOf(112, "");
                }
                Logger.logWarningWithTrace(StringScrambler.lastIndexOf(119, traceSeed), e);
            } finally {
                // statement is still null when the failure came before compileStatement returned.
                closeStatement(statement);
            }
            return removed;
        } catch (Throwable thrown) {
            // Errors and RuntimeExceptions, including NumberFormatException from the id and
            // ArithmeticException from a zero check, leave unchanged; any checked throwable is
            // wrapped first.
            throw rethrow(thrown);
        }
    }

    /**
     * Binds newValue, firstKey and secondKey to the decoded statement in that order and runs it on
     * the inherited database field. It returns true once executeUpdateDelete has run, and false
     * when the handle is null or an SQLException occurs.
     */
    public boolean updateRecord(String firstKey, String secondKey, long ignoredValue, long newValue) {
        int check = CharMixer.replace();
        // remainder is 0 for a nonzero check whose product does not overflow, which picks the
        // empty seed; a zero check throws ArithmeticException, which this method does not catch.
        int remainder = check * 5 % check;
        String seed;
        if (remainder == 0) {
            seed = "";
        } else {
            seed = StringScrambler.lastIndexOf(100, "");
        }
        CharMixer.replace(seed, 1);
        // Stays false throughout; the success path returns true directly rather than through this
        // variable.
        boolean updated = false;
        SQLiteDatabase db = this.database;
        if (db == null) {
            return updated;
        }
        SQLiteStatement statement = null;
        try {
            check = CharMixer.replace();
            remainder = check * 5 % check;
            String sqlSeed;
            if (remainder != 0) {
                sqlSeed = StringScrambler.lastIndexOf(97, "");
            } else {
                sqlSeed = "";
            }
            String sql = CharMixer.replace(sqlSeed, 52);
            Context context = contextRef.get();
            check = CharMixer.replace();
            remainder = check * 2 % check;
            String tagSeed;
            if (remainder == 0) {
                tagSeed = "";
            } else {
                tagSeed = StringScrambler.lastIndexOf(75, "");
            }
            String tag = CharMixer.replace(tagSeed, 214);
            StringBuilder builder = new StringBuilder();
            check = CharMixer.replace();
            remainder = check * 2 % check;
            String prefixSeed;
            if (remainder != 0) {
                prefixSeed = CharMixer.replace("", 92);
            } else {
                prefixSeed = "";
            }
            Logger.log(context, tag, builder.append(CharMixer.replace(prefixSeed, 3)).append(sql).toString(), null);
            statement = this.database.compileStatement(sql);
            // Position 1 takes newValue, position 2 firstKey and position 3 secondKey, so the
            // compiled SQL must list its placeholders in that order.
            statement.bindLong(1, newValue);
            statement.bindString(2, firstKey);
            statement.bindString(3, secondKey);
            statement.executeUpdateDelete();
            // Returns true whatever the affected row count is, so a statement that matched no rows
            // still reports success.
            return true;
        } catch (SQLException e) {
            Context context = contextRef.get();
            check = CharMixer.replace();
            remainder = check * 2 % check;
            String errorSeed;
            if (remainder == 0) {
                errorSeed = "";
            } else {
                errorSeed = StringScrambler.lastIndexOf(67, "");
            }
            Logger.error(context,
                    CharMixer.replace(errorSeed, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.l),
                    e.getMessage(), e);
            check = CharMixer.replace();
            remainder = check * 5 % check;
            String traceSeed;
            if (remainder != 0) {
                traceSeed = StringScrambler.lastIndexOf(89, "");
            } else {
                traceSeed = "";
            }
            Logger.logWarningWithTrace(CharMixer.replace(traceSeed, 75), e);
        } finally {
            // Runs on both the returning and the catching path; statement is null if
            // compileStatement threw.
            closeStatement(statement);
        }
        return updated;
    }

    /**
     * Runs the stored lookup query with the two values as arguments and returns the integer
     * column of the first row, or -1 when nothing is found or an argument is missing.
     */
    public int queryIntColumn(String first, String second) {
        StringStore.lastIndexOf(185, "");
        // -1 also serves as the not-found result, so a stored value of -1 cannot be told apart
        // from no match.
        int result = -1;
        Context context = contextRef.get();
        String tag = StringStore.lastIndexOf(3, "");
        Logger.log(context, tag, StringStore.lastIndexOf(2067, "") + first, null);
        Context secondContext = contextRef.get();
        String secondTag = StringStore.lastIndexOf(3245, "");
        Logger.log(secondContext, secondTag, StringStore.lastIndexOf(
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.x, "") + second, null);
        // The null tests come before isEmpty in the || chain, so none of these tests can throw
        // NullPointerException.
        if (first == null || second == null || first.isEmpty() || second.isEmpty()) return result;
        SQLiteDatabase db = getReadableDatabase();
        if (db == null) return result;
        String sql = StringStore.lastIndexOf(
                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.f, "");
        Logger.log(contextRef.get(), StringStore.lastIndexOf(2773, ""),
                StringStore.lastIndexOf(60, "") + sql, null);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, new String[]{first, second});
            // Only the first row is read; a query with no rows leaves the result at -1.
            if (cursor != null && cursor.moveToNext()) {
                result = cursor.getInt(cursor.getColumnIndex(StringStore.lastIndexOf(3, "")));
            }
        } catch (Exception e) {
            // Because Exception rather than SQLiteException is caught, any runtime failure while
            // querying or reading the row is also logged and turned into the -1 result.
            Logger.error(contextRef.get(), StringStore.lastIndexOf(
                    FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e, ""), e.getMessage(), e);
            Logger.logWarningWithTrace(StringStore.lastIndexOf(1015, ""), e);
        } finally {
            // Receives the cursor and the handle from getReadableDatabase; the cursor is null if
            // rawQuery threw.
            closeResources(cursor, db);
        }
        return result;
    }

    // ==================== TABLE CREATION ====================

    @Override
    public void onCreate(SQLiteDatabase db) {
        TextStore.replace("", 1295);
        // The whole schema is one decoded statement, run by a single execSQL call after it is
        // logged.
        String createTable = TextStore.replace("", 3);
        Context context = contextRef.get();
        // The tag's source string depends on the values of the generated constants
        int tagSeed = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K & 0x7f;
        // K & 0x7f lies between 0 and 127, so tagSeed * 24 ranges from 0 to 3048; for example K of
        // 130 gives 2 and then 48, and the scrambled source is used only when that product is at
        // least C.
        String tagSource = tagSeed * 24 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? StringStore.lastIndexOf(103, "")
                : "";
        String tag = TextStore.replace(tagSource, 407);
        Logger.log(context, tag, TextStore.replace("", 585) + createTable, null);
        // An exception thrown by execSQL is not caught here and reaches the caller.
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int upgradeSeed = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M;
        // upgradeSeed + 241 equals 4 * upgradeSeed + 196 only when upgradeSeed is 15, so for every
        // other value of M the scrambled source is chosen.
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
        // Logged through fault rather than log, with oldVersion and newVersion on either side of
        // the decoded separator.
        Logger.fault(context, tag,
                prefix + oldVersion + TextStore.replace(separatorSource, -69) + newVersion, (String) null);

        // A database at version 1 first runs these two statements; because the next test uses <=,
        // it then also runs the version 2 statements. So version 1 runs all four in order, version
        // 2 only the last two, and version 3 none.
        if (oldVersion == 1) {
            db.execSQL(TextStore.replace("", 1));
            db.execSQL(TextStore.replace("", -54));
        }

        if (oldVersion <= 2) {
            int statementSeed = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.H;
            // statementSeed + 337 equals 4 * statementSeed + 244 only when H is 31; any other
            // value of H selects the scrambled source for the first version 2 statement.
            String statementSource = (statementSeed + 337) != ((statementSeed + 61) << 2)
                    ? StringStore.lastIndexOf(6, "")
                    : "";
            db.execSQL(TextStore.replace(statementSource, 2419));
            db.execSQL(TextStore.replace("", -80));
        }
    }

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
        // A missing shared handle returns false before any SQL text is built or logged.
        if (database == null)
            return false;

        String DB_INSERT_RECORDS = StringDecoder.replace("", 91);

        Context context = contextRef.get();
        String tag = StringDecoder.replace("", 1197);
        Logger.log(context, tag, StringDecoder.replace("", 3969) + DB_INSERT_RECORDS, null);

        // compileStatement runs outside the try, so an exception there propagates and
        // closeStatement is not called for it.
        SQLiteStatement statement = database.compileStatement(DB_INSERT_RECORDS);
        try {
            // id must parse as a decimal int, otherwise Integer.valueOf throws
            // NumberFormatException; nothing here catches exceptions, so that and any SQLException
            // reach the caller after the finally block.
            statement.bindLong(1, Integer.valueOf(id));
            statement.bindString(2, title);
            statement.bindString(3, category);
            statement.bindString(4, type);
            statement.bindString(5, content);
            // Position 6 is bound to NULL and position 7 to -1, whatever the caller passes.
            statement.bindNull(6);
            statement.bindLong(7, -1L);
            // The last four positions come from shared constants rather than literals, so each
            // constant must be a valid placeholder index in the decoded statement.
            statement.bindLong(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P, 0L);
            statement.bindNull(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J);
            statement.bindNull(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.m);
            statement.bindNull(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K);
            // executeInsert returns the new row id, or -1 when no row was inserted, so only -1
            // maps to false.
            long rowId = statement.executeInsert();
            return rowId != -1;
        } finally {
            closeStatement(statement);
        }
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
        // id and columnName are logged before the guards below, so rejected calls still leave log
        // lines.
        Logger.log(context, tag, StringDecoder.replace("", 915) + id, null);

        Context valueContext = contextRef.get();
        String valueTag = StringDecoder.replace("", 4);
        Logger.log(valueContext, valueTag, StringDecoder.replace("", 3025) + columnName, null);

        SQLiteStatement statement = null;

        if (database == null)
            return false;

        // -1 is treated as no id and rejected before any SQL is built.
        if (id == -1)
            return false;

        // Only null is rejected; an empty columnName is bound as an empty string.
        if (columnName == null)
            return false;

        try {
            String DB_UPDATE_RECORDS = StringDecoder.replace("", 182);
            Context updateContext = contextRef.get();
            String updateTag = StringDecoder.replace("", 7);
            Logger.log(updateContext, updateTag, StringDecoder.replace("", 95) + DB_UPDATE_RECORDS, null);

            statement = database.compileStatement(DB_UPDATE_RECORDS);
            // columnName binds to the first placeholder and id to the second.
            statement.bindString(1, columnName);
            statement.bindLong(2, id);
            statement.executeUpdateDelete();
        } catch (SQLException e) {
            Context errorContext = contextRef.get();
            Logger.error(errorContext, StringDecoder.replace("", 1173), e.getMessage(), e);
            Logger.logWarningWithTrace(StringDecoder.replace("", 65), e);
            // Returns false after logging; the finally block still passes the statement, or null
            // if compileStatement threw, to closeStatement.
            return false;
        } finally {
            closeStatement(statement);
        }

        return true;
    }

    // Looks up one row by both keys and keeps its columns in the public fields; returns whether a row was found.
    public boolean findRecord(String tableName, String code) {
        int seed = TextCodec.replace();
        // seed * 5 % seed is 0 for a nonzero seed whose product does not overflow, which picks the
        // empty source; a zero seed throws ArithmeticException, which this method does not catch.
        TextCodec.replace(seed * 5 % seed != 0 ? TextSource.lastIndexOf(42, "") : "", 1419);

        Context context = contextRef.get();
        seed = TextCodec.replace();
        String tag = TextCodec.replace(seed * 5 % seed == 0 ? "" : TextCodec.replace("", 110), 81);
        seed = TextCodec.replace();
        // tableName is appended as given, so a null value is logged as the text null; code is
        // logged the same way below.
        String message = TextCodec.replace(seed * 2 % seed == 0 ? "" : TextCodec.replace("", 112), 166) + tableName;
        Logger.log(context, tag, message, null);

        Context codeContext = contextRef.get();
        seed = TextCodec.replace();
        String codeTag = TextCodec.replace(seed * 3 % seed == 0 ? ""
                : TextCodec.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.W), 6);
        seed = TextCodec.replace();
        String codeKeyText = seed * 3 % seed == 0 ? ""
                : TextSource.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U, "");
        Logger.log(codeContext, codeTag,
                TextCodec.replace(codeKeyText, FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.b) + code,
                null);

        // Clear the result of any previous lookup
        counter = -1;
        title = null;
        content = null;
        category = null;
        this.code = null;
        this.tableName = null;

        // The fields are already cleared when these checks run, so even a rejected call wipes the
        // previous lookup's result.
        if (tableName == null || tableName.isEmpty()) return false;
        if (code == null || code.isEmpty()) return false;

        // The handle comes from getReadableDatabase on each call and is passed to closeResources
        // in the finally block.
        SQLiteDatabase db = this.getReadableDatabase();
        if (db == null) {
            Context nullContext = contextRef.get();
            seed = TextCodec.replace();
            String nullTag = TextCodec.replace(seed * 4 % seed != 0 ? TextSource.lastIndexOf(5, "") : "", 205);
            seed = TextCodec.replace();
            String nullText = seed * 2 % seed != 0
                    ? TextSource.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G, "")
                    : "";
            Logger.log(nullContext, nullTag, TextCodec.replace(nullText, 75), null);
            return false;
        }

        seed = TextCodec.replace();
        int sourceKey = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.n;
        int codecKey = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.z;
        // The SQL source is chosen by the same remainder test; sourceKey and codecKey are reused
        // below for the category column and the error tag.
        String sql = TextCodec.replace(seed * 4 % seed == 0 ? "" : TextSource.lastIndexOf(sourceKey, ""), codecKey);

        Context queryContext = contextRef.get();
        seed = TextCodec.replace();
        String queryTag = TextCodec.replace(seed * 2 % seed != 0 ? TextCodec.replace("", 52) : "", 44);
        seed = TextCodec.replace();
        Logger.log(queryContext, queryTag,
                TextCodec.replace(seed * 4 % seed != 0 ? TextCodec.replace("", 109) : "", -5) + sql, null);

        Cursor cursor = null;
        try {
            // tableName and code bind to the query's two placeholders in that order.
            cursor = db.rawQuery(sql, new String[]{tableName, code});
            if (cursor == null) return false;

            // The body returns on the first row, so the loop reads at most one row.
            while (cursor.moveToNext()) {
                seed = TextCodec.replace();
                // Columns are read in the order counter, title, content, category; tableName and
                // code are stored only after all four reads have finished.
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

                // The arguments, not cursor values, are stored here, so after a successful lookup
                // these fields repeat the lookup keys.
                this.tableName = tableName;
                this.code = code;
                return true;
            }
        } catch (SQLiteException e) {
            Context errorContext = contextRef.get();
            seed = TextCodec.replace();
            String errorTag = TextCodec.replace(seed * 3 % seed != 0 ? TextCodec.replace("", codecKey) : "", 111);
            Logger.error(errorContext, errorTag, e.getMessage(), e);
            seed = TextCodec.replace();
            Logger.logWarningWithTrace(
                    TextCodec.replace(seed * 5 % seed == 0 ? "" : TextCodec.replace("", 125), 6), e);
            // A query failure leaves every field at the value it was cleared to above.
            return false;
        } finally {
            closeResources(cursor, db);
        }

        // Reached when the query returns no row; the fields stay cleared.
        return false;
    }

    // Returns the first matching value for the two keys, or null when a key is missing or empty,
    // the database is unavailable or nothing matches.
    public String lookupValue(String first, String second) {
        try {
            StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.w);
            String value = null;
            Logger.log(this.contextRef.get(), StringDecoder2.replace("", 1519), StringDecoder2.replace("", 5) + first, null);
            Logger.log(this.contextRef.get(), StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K), StringDecoder2.replace("", 167) + second, null);
            // The nested tests fall through to return value, still null, when either argument is
            // null or empty.
            if (!(first == null || second == null)) {
                if (!first.isEmpty()) {
                    if (!second.isEmpty()) {
                        // A fresh readable handle is opened for each call and passed to
                        // closeResources together with the cursor.
                        SQLiteDatabase readableDatabase = getReadableDatabase();
                        if (readableDatabase == null) {
                            return null;
                        }
                        String query = StringDecoder2.replace("", 44);
                        Logger.log(this.contextRef.get(), StringDecoder2.replace("", 74), StringDecoder2.replace("", 1007) + query, null);
                        Cursor cursor = null;
                        try {
                            // first and second bind to the query's two placeholders in that order.
                            cursor = readableDatabase.rawQuery(query, new String[]{first, second});
                            if (cursor != null && cursor.moveToNext()) {
                                // Only the first row's column is read; with no rows value stays
                                // null.
                                value = cursor.getString(cursor.getColumnIndex(StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t)));
                            }
                        } catch (SQLiteException e) {
                            // SQLiteException is logged and swallowed, leaving value null.
                            Logger.error(this.contextRef.get(), StringDecoder2.replace("", -55), e.getMessage(), e);
                            Logger.logWarningWithTrace(StringDecoder2.replace("", 1525), e);
                        } finally {
                            closeResources(cursor, readableDatabase);
                        }
                    }
                }
            }
            return value;
        } catch (Throwable thrown) {
            // Only throwables other than SQLiteException arrive here; rethrow passes unchecked
            // ones on unchanged and wraps the rest.
            throw rethrow(thrown);
        }
    }

    // Looks up a data row by the two keys and copies its columns into the fields; true when a row was found
    public boolean loadRecord(String tableName, String code) {
        int startSeed = StringScrambler.lastIndexOf();
        // Each while (true) loop in this method runs once: it breaks in the first if when the
        // check selects that branch, and otherwise in the this == this branch, whose test is
        // always true.
        int startCheck = startSeed * 2 % startSeed;
        String startKey;
        while (true) {
            if (startCheck == 0) {
                startKey = "";
                break;
            }
            if (this == this) {
                startKey = StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.L,
                        "");
                break;
            }
        }
        StringScrambler.lastIndexOf(3, startKey);
        Context context = this.contextRef.get();
        int tagSeed = StringScrambler.lastIndexOf();
        int tagCheck = tagSeed * 5 % tagSeed;
        String tagKey;
        while (true) {
            if (tagCheck != 0) {
                tagKey = StringScrambler.lastIndexOf(100, "");
                break;
            }
            if (this == this) {
                tagKey = "";
                break;
            }
        }
        String tag = StringScrambler.lastIndexOf(-7, tagKey);
        StringBuilder builder = new StringBuilder();
        int prefixSeed = StringScrambler.lastIndexOf();
        int prefixCheck = prefixSeed * 2 % prefixSeed;
        String prefixKey;
        while (true) {
            if (prefixCheck != 0) {
                prefixKey = CharMixer.replace("", 68);
                break;
            }
            if (this == this) {
                prefixKey = "";
                break;
            }
        }
        // Unlike findRecord, the code is passed through KeyGenerator.encode before it is logged,
        // and tableName is not logged at all.
        String message = builder.append(StringScrambler.lastIndexOf(4, prefixKey)).append(KeyGenerator.encode(code)).toString();
        Cursor cursor = null;
        Logger.log(context, tag, message, null);
        // The fields are cleared before any validation, as in findRecord, so a rejected call also
        // wipes the previous result.
        this.counter = -1;
        this.title = null;
        this.content = null;
        this.category = null;
        this.code = null;
        this.tableName = null;
        boolean found = false;
        // This while acts as a single if: this != this is always false, so continue never runs,
        // and every path through the body either returns or reaches the break at its end.
        while (tableName != null) {
            if (this != this) {
                continue;
            }
            boolean tableNameEmpty = tableName.isEmpty();
            // Each do-while (this != this) wrapper runs its body exactly once.
            do {
                if (!tableNameEmpty) {
                    // A null code leaves this loop at once and the method returns false at the
                    // return that follows it.
                    while (code != null) {
                        if (this != this) {
                            continue;
                        }
                        boolean codeEmpty = code.isEmpty();
                        do {
                            if (!codeEmpty) {
                                SQLiteDatabase db = getReadableDatabase();
                                do {
                                    if (db != null) {
                                        int querySeed = StringScrambler.lastIndexOf();
                                        int queryCheck = querySeed * 4 % querySeed;
                                        String queryKey;
                                        while (true) {
                                            if (queryCheck != 0) {
                                                queryKey = CharMixer.replace("",
                                                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P);
                                                break;
                                            }
                                            if (this == this) {
                                                queryKey = "";
                                                break;
                                            }
                                        }
                                        String sql = StringScrambler.lastIndexOf(5, queryKey);
                                        Context queryContext = this.contextRef.get();
                                        int queryTagSeed = StringScrambler.lastIndexOf();
                                        int queryTagCheck = queryTagSeed * 5 % queryTagSeed;
                                        String queryTagKey;
                                        while (true) {
                                            if (queryTagCheck != 0) {
                                                queryTagKey = CharMixer.replace("", 62);
                                                break;
                                            }
                                            if (this == this) {
                                                queryTagKey = "";
                                                break;
                                            }
                                        }
                                        String queryTag = StringScrambler.lastIndexOf(1003, queryTagKey);
                                        StringBuilder queryBuilder = new StringBuilder();
                                        int queryPrefixId = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.d;
                                        int queryPrefixSeed = StringScrambler.lastIndexOf();
                                        int queryPrefixCheck = queryPrefixSeed * 4 % queryPrefixSeed;
                                        String queryPrefixKey;
                                        while (true) {
                                            if (queryPrefixCheck != 0) {
                                                queryPrefixKey = CharMixer.replace("",
                                                        FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.v);
                                                break;
                                            }
                                            if (this == this) {
                                                queryPrefixKey = "";
                                                break;
                                            }
                                        }
                                        Logger.log(queryContext, queryTag,
                                                queryBuilder.append(StringScrambler.lastIndexOf(queryPrefixId, queryPrefixKey)).append(sql).toString(), null);
                                        try {
                                            // tableName and code bind to the query's two
                                            // placeholders in that order, as in findRecord.
                                            cursor = db.rawQuery(sql, new String[]{tableName, code});
                                            // Runs at most once: the body returns false when there
                                            // is no first row and true after reading it, while a
                                            // null cursor skips to the return false after the
                                            // finally block.
                                            while (cursor != null) {
                                                if (this != this) {
                                                    continue;
                                                }
                                                boolean hasRow = cursor.moveToNext();
                                                do {
                                                    if (!hasRow) {
                                                        return found;
                                                    }
                                                } while (this != this);
                                                int counterSeed = StringScrambler.lastIndexOf();
                                                int counterCheck = counterSeed * 2 % counterSeed;
                                                String counterKey;
                                                while (true) {
                                                    if (counterCheck == 0) {
                                                        counterKey = "";
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        counterKey = CharMixer.replace("",
                                                                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U);
                                                        break;
                                                    }
                                                }
                                                // Columns are read in the order counter, title,
                                                // content, category and then code, each name decoded
                                                // from its own key.
                                                this.counter = cursor.getInt(cursor.getColumnIndex(StringScrambler.lastIndexOf(533, counterKey)));
                                                int titleSeed = StringScrambler.lastIndexOf();
                                                int titleCheck = titleSeed * 5 % titleSeed;
                                                String titleKey;
                                                while (true) {
                                                    if (titleCheck != 0) {
                                                        titleKey = StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.K,
                                                                "");
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        titleKey = "";
                                                        break;
                                                    }
                                                }
                                                this.title = cursor.getString(cursor.getColumnIndex(StringScrambler.lastIndexOf(2499, titleKey)));
                                                int contentSeed = StringScrambler.lastIndexOf();
                                                int contentCheck = contentSeed * 4 % contentSeed;
                                                String contentKey;
                                                while (true) {
                                                    if (contentCheck == 0) {
                                                        contentKey = "";
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        contentKey = CharMixer.replace("",
                                                                89);
                                                        break;
                                                    }
                                                }
                                                this.content = cursor.getString(cursor.getColumnIndex(StringScrambler.lastIndexOf(-71, contentKey)));
                                                int categorySeed = StringScrambler.lastIndexOf();
                                                int categoryCheck = categorySeed * 3 % categorySeed;
                                                String categoryKey;
                                                while (true) {
                                                    if (categoryCheck != 0) {
                                                        categoryKey = StringScrambler.lastIndexOf(2,
                                                                "");
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        categoryKey = "";
                                                        break;
                                                    }
                                                }
                                                this.category = cursor.getString(cursor.getColumnIndex(StringScrambler.lastIndexOf(243, categoryKey)));
                                                int codeSeed = StringScrambler.lastIndexOf();
                                                int codeCheck = codeSeed * 3 % codeSeed;
                                                String codeKey;
                                                while (true) {
                                                    if (codeCheck == 0) {
                                                        codeKey = "";
                                                        break;
                                                    }
                                                    if (this == this) {
                                                        codeKey = StringScrambler.lastIndexOf(4, "");
                                                        break;
                                                    }
                                                }
                                                // Unlike findRecord, the code field is taken from
                                                // the row's column rather than the argument, while
                                                // tableName still repeats the argument.
                                                this.code = cursor.getString(cursor.getColumnIndex(StringScrambler.lastIndexOf(1147, codeKey)));
                                                this.tableName = tableName;
                                                return true;
                                            }
                                        } catch (SQLiteException e) {
                                            Context errorContext = this.contextRef.get();
                                            int errorTagSeed = StringScrambler.lastIndexOf();
                                            int errorTagCheck = errorTagSeed * 4 % errorTagSeed;
                                            String errorTagKey;
                                            while (true) {
                                                if (errorTagCheck == 0) {
                                                    errorTagKey = "";
                                                    break;
                                                }
                                                if (this == this) {
                                                    errorTagKey = CharMixer.replace("", 3);
                                                    break;
                                                }
                                            }
                                            Logger.error(errorContext, StringScrambler.lastIndexOf(345, errorTagKey), e.getMessage(), e);
                                            int reportSeed = StringScrambler.lastIndexOf();
                                            int reportCheck = reportSeed * 4 % reportSeed;
                                            String reportKey;
                                            while (true) {
                                                if (reportCheck == 0) {
                                                    reportKey = "";
                                                    break;
                                                }
                                                if (this == this) {
                                                    reportKey = CharMixer.replace("",
                                                            FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N);
                                                    break;
                                                }
                                            }
                                            Logger.logWarningWithTrace(StringScrambler.lastIndexOf(242, reportKey), e);
                                            // A failed query returns false with the fields left
                                            // cleared; the finally block still passes the cursor
                                            // and handle to closeResources.
                                            return found;
                                        } finally {
                                            closeResources(cursor, db);
                                        }
                                        return found;
                                    }
                                } while (this != this);
                                // Reached only when getReadableDatabase returned null: the miss is
                                // logged and false is returned.
                                Context noDbContext = this.contextRef.get();
                                int noDbTagId = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Y;
                                int noDbTagSeed = StringScrambler.lastIndexOf();
                                int noDbTagCheck = noDbTagSeed * 2 % noDbTagSeed;
                                String noDbTagKey;
                                while (true) {
                                    if (noDbTagCheck != 0) {
                                        noDbTagKey = CharMixer.replace("",
                                                FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.g);
                                        break;
                                    }
                                    if (this == this) {
                                        noDbTagKey = "";
                                        break;
                                    }
                                }
                                String noDbTag = StringScrambler.lastIndexOf(noDbTagId, noDbTagKey);
                                int noDbMessageSeed = StringScrambler.lastIndexOf();
                                int noDbMessageCheck = noDbMessageSeed * 5 % noDbMessageSeed;
                                String noDbMessageKey;
                                while (true) {
                                    if (noDbMessageCheck != 0) {
                                        noDbMessageKey = StringScrambler.lastIndexOf(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.w,
                                                "");
                                        break;
                                    }
                                    if (this == this) {
                                        noDbMessageKey = "";
                                        break;
                                    }
                                }
                                Logger.log(noDbContext, noDbTag, StringScrambler.lastIndexOf(1525, noDbMessageKey), null);
                                return found;
                            }
                        } while (this != this);
                        // Reached when code is empty.
                        return found;
                    }
                    // Reached when code is null.
                    return found;
                }
            } while (this != this);
            // Reached when tableName is empty; the break leads to the final return false.
            break;
        }
        // Reached directly when tableName is null.
        return found;
    }

    // inserts an empty record under the given id (inside beginTransaction/finishTransaction)
    public boolean buildRecordEntry(String id) {
        // The four text columns are bound as empty strings, and the id follows insertRecord's
        // rules, so it must parse as an int and any exception reaches the caller.
        return insertRecord(id, "", "", "", "");
    }

    // hands an Error or RuntimeException on unchanged and wraps any other throwable, so callers can write
    // "throw rethrow(t)"
    private static RuntimeException rethrow(Throwable throwable) {
        if (throwable instanceof Error) throw (Error) throwable;
        if (throwable instanceof RuntimeException) return (RuntimeException) throwable;
        // The wrapper keeps the original throwable as its cause.
        return new RuntimeException(throwable);
    }
}
