/*
 * Reads and writes one private SharedPreferences file of device and user values through static
 * accessors. initialize must run before any other call that touches the file, since preferences()
 * uses the context it stores. On the first run it also stores a random UUID as the device id.
 * Getters return "", 0 or false for keys never written, and writes go through apply, so they reach
 * disk asynchronously. getDescription and getAddress read the build fields and the network
 * interfaces instead of the file.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * The device's own state kept across versions: installation id, app version history, storage
 * choices and the values kept for the logged-in user.
 */
public class DeviceInfo {
    private static final String FILE = "device_info";
    private static final String DEVICE_ID = "device_id";
    private static final String APP_VERSION = "app_version";
    private static final String PREV_VERSION = "prev_version";
    private static final String VERSION_CODE = "version_code";
    private static final String EXTERNAL_STORAGE = "external_storage";
    private static final String EXTERNAL_LOG = "external_log";
    private static final String USER_ID = "user_id";
    private static final String SAVED_DATA = "saved_data";
    private static final String SAVED_KEY = "saved_key";
    private static final String MIGRATED = "migrated";
    private static final String CONTRACTOR = "contractor";
    private static final String EXTENDED = "extended";

    /**
     * Set by initialize; every accessor that reads preferences throws a NullPointerException while
     * this is still null.
     */
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
        // contains checks for the key, so a device id stored once is kept, even when initialize
        // runs again.
        if (!preferences().contains(DEVICE_ID)) {
            preferences().edit().putString(DEVICE_ID, UUID.randomUUID().toString()).apply();
        }
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getDeviceId() {
        return preferences().getString(DEVICE_ID, "");
    }

    // Keeps the version that ran before this one
    public static void setAppVersion(String version) {
        String current = preferences().getString(APP_VERSION, "");
        // Only a change moves the stored version into PREV_VERSION. Calling with "2.0" after "1.0"
        // stores "1.0" as previous, and calling with "2.0" again leaves it as it is. On the first
        // run the previous version becomes "".
        if (!current.equals(version)) {
            // Both keys go in one edit, so they are applied together.
            preferences().edit().putString(PREV_VERSION, current).putString(APP_VERSION, version).apply();
        }
    }

    public static String getPrevVersion() {
        return preferences().getString(PREV_VERSION, "");
    }

    public static int getSavedVersionCode() {
        return preferences().getInt(VERSION_CODE, 0);
    }

    public static void saveVersionCode(int versionCode) {
        preferences().edit().putInt(VERSION_CODE, versionCode).apply();
    }

    public static boolean isExternalStorageEnabled() {
        return preferences().getBoolean(EXTERNAL_STORAGE, false);
    }

    public static void setExternalStorageEnabled(boolean enabled) {
        preferences().edit().putBoolean(EXTERNAL_STORAGE, enabled).apply();
    }

    public static void setExternalLogEnabled(boolean enabled) {
        preferences().edit().putBoolean(EXTERNAL_LOG, enabled).apply();
    }

    public static String getUserId() {
        return preferences().getString(USER_ID, "");
    }

    public static void setUserId(String userId) {
        preferences().edit().putString(USER_ID, userId).apply();
    }

    public static void setSavedData(String data) {
        preferences().edit().putString(SAVED_DATA, data).apply();
    }

    public static void setSavedKey(String key) {
        preferences().edit().putString(SAVED_KEY, key).apply();
    }

    public static void setMigrated(boolean migrated) {
        preferences().edit().putBoolean(MIGRATED, migrated).apply();
    }

    public static String getContractor() {
        return preferences().getString(CONTRACTOR, "");
    }

    public static boolean isExtendedAvailable() {
        return preferences().getBoolean(EXTENDED, false);
    }

    public static String getDescription() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    // The first IPv4 address of an interface that is up, "" when there is none
    public static String getAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down, and the loopback interface, are skipped, so their
                // addresses are never returned.
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // A raw address of 4 bytes is IPv4; IPv6 addresses have 16 bytes and are
                    // passed over.
                    if (address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // A failing lookup ends the search with "". So does a null interface list, since
            // Collections.list then throws.
            Logger.logWarningWithTrace("DeviceInfo", e);
        }
        return "";
    }
}
