/*
 * initialize must run before any put, because openPreferences uses the static context. Each put
 * opens the named file in private mode and applies an edit of one value, which updates memory at
 * once and writes to disk in the background.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the settings accessors: holds the application context and writes single values
 * into a named preference file.
 */
public class BasePreferences {
    protected static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }

    protected static SharedPreferences openPreferences(String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    protected static void putString(String file, String key, String value) {
        openPreferences(file).edit().putString(key, value).apply();
    }

    protected static void putInt(String file, String key, int value) {
        openPreferences(file).edit().putInt(key, value).apply();
    }

    /**
     * Takes a boxed Long, so a null value throws NullPointerException on unboxing; putBoolean
     * behaves the same way.
     */
    protected static void putLong(String file, String key, Long value) {
        openPreferences(file).edit().putLong(key, value).apply();
    }

    protected static void putBoolean(String file, String key, Boolean value) {
        openPreferences(file).edit().putBoolean(key, value).apply();
    }
}
