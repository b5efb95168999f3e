/*
 * Runs off the main thread and releases the session on the activity's connection, reporting back
 * to ReportRefusedSessionEndListener.
 */
package com.quasanor.ksas;

class ReportRefusedSessionEndTask implements Runnable {
    final ReportRefusedOkClick okClick;

    ReportRefusedSessionEndTask(ReportRefusedOkClick okClick) {
        this.okClick = okClick;
    }

    @Override
    public void run() {
        new SessionController(okClick.dialogTask.page.activity.getConnection()).release(new ReportRefusedSessionEndListener(this));
    }
}
