package com.quasanor.ksas;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    // the app's external files directory (shared through the file provider), ending in a separator
    public static String getStoragePath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath() + File.separator;
    }
}
