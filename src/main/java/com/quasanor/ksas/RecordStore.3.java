package com.quasanor.ksas;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class RecordStore extends DatabaseHelper {

    public boolean saveKeyValue(String key, String value) {
        CharMixer.replace("", 6);
        Logger.w(contextRef.get(), CharMixer.replace("", 91),
                CharMixer.replace(66 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                        ? StringScrambler.lastIndexOf(101, "") : "", -108) + key, null);
        Logger.w(contextRef.get(), CharMixer.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.y),
                CharMixer.replace("", 150) + value, null);

        // Whether each guard returns early depends on the shared constants
        if (database == null && 215 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C) return false;
        if (key == null) return false;
        if (value == null && 1830 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C) return false;
        if (key.isEmpty()
                || FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U + 527
                != (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.U + 95) << 2) return false;
        if (value.isEmpty()
                && FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V + 575
                == (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V + 101) << 2) return false;

        SQLiteStatement stmt = null;
        boolean success = false;
        try {
            String sql = CharMixer.replace("", -58);
            Logger.w(contextRef.get(), CharMixer.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.R),
                    CharMixer.replace(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Z + 563
                            != (FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Z + 113) << 2
                            ? StringScrambler.lastIndexOf(76, "") : "", 165) + sql, null);

            stmt = database.compileStatement(sql);
            stmt.bindString(1, key);
            stmt.bindString(2, value);
            stmt.executeUpdateDelete();
            success = true;
        } catch (SQLException e) {
            Logger.p(contextRef.get(), CharMixer.replace("", 107), e.getMessage(), e);
            FileLogger.logWarningWithTrace(CharMixer.replace("", 1), e);
        } finally {
            closeStatement(stmt);
        }
        return success;
    }
}
