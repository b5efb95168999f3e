package com.quasanor.ksas;

/**
 * Covers lifecycle, payload intake and outcome calls; the three event callbacks share DeviceEvent.
 */
public interface DeviceCallback {
    void onStart();

    void onStop();

    boolean acceptPayload(byte[] payload);

    boolean isReady();

    void setEnabled(boolean enabled);

    void onUpdate(DeviceEvent event);

    void onSuccess(DeviceEvent event);

    void onFailure(DeviceEvent event);
}
