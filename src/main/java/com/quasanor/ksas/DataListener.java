package com.quasanor.ksas;

/**
 * Delivers the outcome of a machine session (its state and code, and the data read), and onEnd.
 */
public abstract interface DataListener {
    void onData(int state, int code, byte[] data);

    void onEnd();
}
