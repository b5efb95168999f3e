package com.quasanor.ksas;

import android.content.Context;

// Checks the state of the pending logs by sending them when uploading is enabled.
public class StatusChecker {

    public enum Result {
        SKIP, SUCCESS, FAILURE
    }

    public static Result check(Context context) {
        if (!MachineKeys.isUploadEnabled())
            return Result.SKIP;
        return Logger.uploadPending() ? Result.SUCCESS : Result.FAILURE;
    }
}
