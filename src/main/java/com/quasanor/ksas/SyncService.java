package com.quasanor.ksas;

/** The report sync: how its outcome is told. */
public class SyncService {
    public interface SyncListener {
        void onComplete();

        void onFailure(Exception ex);
    }
}
