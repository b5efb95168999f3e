package com.quasanor.ksas;

/** The machine link as the sync side uses it (implemented by Connection); the int results are 0 for ok. */
public interface SyncCallback {
    int write(String key, String secret, String position, boolean action, boolean resume);

    int readBlock(String key, String secret, int count);

    boolean verify();

    boolean isReady();

    boolean isOpen();

    void setMuted(boolean muted);
}
