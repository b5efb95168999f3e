package com.quasanor.ksas;

import android.text.TextUtils;

/**
 * The device's registration key: a number made once from the clock and kept as the device id.
 */
public final class Prefs {

    private Prefs() {
    }

    public static String getEncKey() {
        String key = AppPreferences.readDeviceId();
        if (TextUtils.isEmpty(key)) {
            key = String.valueOf(System.currentTimeMillis() / 1000);
            AppPreferences.saveDeviceId(key);
        }
        return key;
    }
}
