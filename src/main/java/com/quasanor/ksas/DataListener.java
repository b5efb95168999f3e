package com.quasanor.ksas;

/**
 * Delivers data with a type and length, then onEnd. The interface does not tie length to
 * data.length.
 */
public abstract interface DataListener {
    void onData(int type, int length, byte[] data);

    void onEnd();
}
