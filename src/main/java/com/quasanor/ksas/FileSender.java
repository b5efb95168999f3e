/*
 * Extends ApiEndpoints with one method that sends files, given a Context and string arguments, and
 * may throw.
 */
package com.quasanor.ksas;

import android.content.Context;

public interface FileSender extends ApiEndpoints  {
    public void sendFiles(Context context, String... args) throws Exception;
}
