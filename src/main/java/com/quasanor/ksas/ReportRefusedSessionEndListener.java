/*
 * Waits for the refused report's machine session to end, then posts the error step to the UI
 * thread. Which callback posts it depends on the SDK level, so each release posts once: at link
 * close before Android Q, at session end from Q on. The closed and finished flags are only logged.
 */
package com.quasanor.ksas;

import android.os.Build;

class ReportRefusedSessionEndListener implements DialogHelper.ProgressListener {
    final ReportRefusedSessionEndTask endTask;

    ReportRefusedSessionEndListener(ReportRefusedSessionEndTask endTask) {
        this.endTask = endTask;
    }

    @Override
    public void onLinkClosed(boolean closed) {
        Logger.logDebug(TextCipher.decode(30, ""), TextCipher.decode(8, "") + closed);
        // Below Q the error is raised as soon as the link closes, without waiting for the session
        // to end.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            endTask.okClick.dialogTask.page.activity.runOnUiThread(new ReportRefusedErrorBeforeQTask(this));
        }
    }

    @Override
    public void onProgress(int progress, int max) {
    }

    @Override
    public void onSessionEnded(boolean finished) {
        Logger.logDebug(StringCipher.decode("", 57), StringCipher.decode("", 39) + finished);
        // From Q on, the error waits for the session end that release reports after it has polled
        // the connection.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            endTask.okClick.dialogTask.page.activity.runOnUiThread(new ReportRefusedErrorTask(this));
        }
    }
}
