package com.quasanor.ksas;

import android.os.Handler;
import android.os.Looper;

/** Receives the outcome of the last machine session: what = its state (0 done), arg1 = its code, obj = the bytes read. Messages arrive on the main thread. */
public class FetchCallback extends Handler {
    public FetchCallback() {
        super(Looper.getMainLooper());
    }
}
