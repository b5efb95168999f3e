package com.quasanor.ksas;

import android.os.Handler;
import android.os.Looper;

/** Receives the outcome of a machine command: what = the session state (0 done, 1 stopped, -1 failed), arg1 = its code, obj = the bytes read. Messages arrive on the main thread. */
public class CommandCallback extends Handler {
    public CommandCallback() {
        super(Looper.getMainLooper());
    }
}
