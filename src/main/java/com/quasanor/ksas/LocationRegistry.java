package com.quasanor.ksas;

// Tells the log file manager how many level files it keeps.
public class LocationRegistry {
    private static LocationRegistry instance = null;

    public static synchronized LocationRegistry getInstance() {
        if (instance == null)
            instance = new LocationRegistry();
        return instance;
    }

    // the level files written now, as many as the logger keeps
    public int getLogLevel() {
        return Logger.getLogFileCount();
    }

    // the level files kept in the last directory: all four
    public int getSecondaryLogLevel() {
        return 4;
    }
}
