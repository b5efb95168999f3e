package com.quasanor.ksas;

import android.os.Handler;
import android.os.Looper;

/** Receives the progress of every machine session: arg1 of arg2 (DialogHelper.MAX_PROGRESS). Messages arrive on the main thread. */
public class ProgressCallback extends Handler {
    public ProgressCallback() {
        super(Looper.getMainLooper());
    }
}
