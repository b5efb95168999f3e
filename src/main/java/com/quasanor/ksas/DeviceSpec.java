/*
 * Builds a one-line device description from the Build fields. Once initialize has stored a
 * context, it appends the display size in pixels, such as ", 1080x2340"; before that the size is
 * left out.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * One line describing this device for the logs: maker, model, Android release and screen.
 */
public final class DeviceSpec {

    private static Context context;

    private DeviceSpec() {
    }

    public static void initialize(Context context) {
        DeviceSpec.context = context;
    }

    public static String describe() {
        String spec = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            spec += ", " + metrics.widthPixels + "x" + metrics.heightPixels;
        }
        return spec;
    }
}
