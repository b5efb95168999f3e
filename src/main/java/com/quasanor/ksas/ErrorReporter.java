package com.quasanor.ksas;

import android.content.Context;

// Writes reported errors to the log: the message text of the given resource, the detail if any and the trace.
public class ErrorReporter {
    private static Context appContext = null;

    public static synchronized void initialize(Context context) {
        appContext = context;
    }

    public static void report(int level, String tag, int messageId, Object detail, Exception exception) {
        String message = appContext == null ? String.valueOf(messageId) : appContext.getString(messageId);
        if (detail != null)
            message += "\t" + detail;
        if (level == Logger.LEVEL_ERROR)
            Logger.logError(tag, message);
        else
            Logger.logWarning(tag, message);
        if (exception != null)
            Logger.logWarningWithTrace(tag, exception);
    }
}
