package com.quasanor.ksas;

import android.os.Handler;
import android.os.Looper;

/** Receives, after each machine session, the list of finished sessions (obj, a List of Track); what = the last state. */
public class TrackCallback extends Handler {
    public TrackCallback() {
        super(Looper.getMainLooper());
    }
}
