package com.quasanor.ksas;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class RecordStore extends DatabaseHelper {
    public String tableName;

    public boolean removeById(String id) {
        try {
            // Each text below is decoded from a seed picked by the numeric checks before it.
            int check = StringScrambler.lastIndexOf();
            int remainder = check * 3 % check;
            int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V;
            String seed;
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
            String message = builder.append(StringScrambler.lastIndexOf(129, messageSeed)).append(id).toString();
            SQLiteStatement statement = null;
            Logger.logMessage(context, tag, message, null);
            SQLiteDatabase db = this.database;
            if (db == null) {
                return removed;
            }
            if (id == null) {
                return removed;
            }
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
                if (remainder == 0
                        && (0x229 & 0x7f) * 39 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A) {
                    prefixSeed = "";
                } else {
                    prefixSeed = StringScrambler.lastIndexOf(93, "");
                }
                Logger.logMessage(logContext, logTag,
                        logBuilder.append(StringScrambler.lastIndexOf(3, prefixSeed)).append(sql).toString(), null);
                statement = this.database.compileStatement(sql);
                statement.bindLong(1, Integer.valueOf(id).intValue());
                statement.executeUpdateDelete();
                removed = true;
                return removed;
            } catch (SQLException e) {
                Context errorContext = contextRef.get();
                int tagKey = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J;
                check = StringScrambler.lastIndexOf();
                remainder = check * 3 % check;
                String errorSeed;
                if (remainder == 0
                        && (0x69 & 0x7f) * 6 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A) {
                    errorSeed = "";
                } else {
                    errorSeed = StringScrambler.lastIndexOf(
                            FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F, "");
                }
                Logger.logError(errorContext, StringScrambler.lastIndexOf(tagKey, errorSeed), e.getMessage(), e);
                check = StringScrambler.lastIndexOf();
                remainder = check * 2 % check;
                int offset = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.d;
                String traceSeed;
                if (remainder == 0 && offset + 241 == (offset + 25) << 2) {
                    traceSeed = "";
                } else {
                    traceSeed = StringScrambler.lastIndexOf(112, "");
                }
                FileLogger.logWarningWithTrace(StringScrambler.lastIndexOf(119, traceSeed), e);
            } finally {
                closeStatement(statement);
            }
            return removed;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean updateRecord(String firstKey, String secondKey, long ignoredValue, long newValue) {
        int check = CharMixer.replace();
        int remainder = check * 5 % check;
        String seed;
        if (remainder == 0) {
            seed = "";
        } else {
            seed = StringScrambler.lastIndexOf(100, "");
        }
        CharMixer.replace(seed, 1);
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
            Logger.logMessage(context, tag, builder.append(CharMixer.replace(prefixSeed, 3)).append(sql).toString(), null);
            statement = this.database.compileStatement(sql);
            statement.bindLong(1, newValue);
            statement.bindString(2, firstKey);
            statement.bindString(3, secondKey);
            statement.executeUpdateDelete();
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
            Logger.logError(context,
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
            FileLogger.logWarningWithTrace(CharMixer.replace(traceSeed, 75), e);
        } finally {
            closeStatement(statement);
        }
        return updated;
    }
}
