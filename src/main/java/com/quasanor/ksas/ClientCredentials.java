package com.quasanor.ksas;

import android.os.Build;

/** The credentials the app presents to the machine link: its package name and the device's build fingerprint. */
public class ClientCredentials {
    public static String getClientKey() {
        return ClientCredentials.class.getPackage().getName();
    }

    public static String getClientSecret() {
        return Build.FINGERPRINT;
    }
}
