package com.quasanor.ksas;

import android.os.Handler;
import android.os.Looper;

/** Receives the progress of a machine session: what = its stage, arg1 of arg2 steps of that stage done. Messages arrive on the main thread. */
public class RequestCallback extends Handler {
    public RequestCallback() {
        super(Looper.getMainLooper());
    }
}
