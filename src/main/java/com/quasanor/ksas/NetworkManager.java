package com.quasanor.ksas;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Base of the network helpers: waits for a connection and leaves the mobile data switch to
 * the subclass.
 */
public abstract class NetworkManager {
    private static final int CONNECT_TRIES = 100;
    private static final long CONNECT_WAIT_MS = 100L;

    protected Context context;

    public NetworkManager(Context context) {
        this.context = context;
    }

    public abstract boolean isMobileDataEnabled();

    public abstract void setMobileDataEnabled(boolean enabled);

    // Waits until the active network is connected, at most CONNECT_TRIES * CONNECT_WAIT_MS
    public boolean connect() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int i = 0; i < CONNECT_TRIES; i++) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            try {
                Thread.sleep(CONNECT_WAIT_MS);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
