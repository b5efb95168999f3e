package com.quasanor.ksas;

/**
 * Covers lifecycle, payload intake and outcome calls; the three event callbacks share DeviceTransport.
 */
public interface DeviceCallback {
    void onStart();

    void onStop();

    boolean acceptPayload(byte[] payload);

    boolean isReady();

    void onPoll(boolean timedOut);

    void onDisconnected(DeviceTransport event);

    void onConnected(DeviceTransport event);

    void onFailure(DeviceTransport event);
}
