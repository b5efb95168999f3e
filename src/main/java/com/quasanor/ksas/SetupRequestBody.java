package com.quasanor.ksas;

import android.os.Bundle;

/** The body of a session open or close request. */
public class SetupRequestBody extends RequestBody {
    public SetupRequestBody(Bundle bundle) {
        super(bundle);
    }
}
