package com.quasanor.ksas;

import android.os.Bundle;

/** The body of a command request. */
public class CommandRequestBody extends RequestBody {
    public CommandRequestBody(Bundle bundle) {
        super(bundle);
    }
}
