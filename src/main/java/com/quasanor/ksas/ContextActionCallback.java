package com.quasanor.ksas;

import android.content.Context;

/**
 * The interface Context action callback.
 */
public interface ContextActionCallback {
    /**
     * Run with context.
     *
     * @param context the context
     * @param args    the args
     * @throws Exception the exception
     */
    void runWithContext(Context context, String... args) throws Exception;
}
