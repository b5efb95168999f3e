/*
 * Last step of the refused-report chain: it walks back to the page and reports an error with no
 * exception.
 */
package com.quasanor.ksas;

class ReportRefusedErrorTask implements Runnable {
    final ReportRefusedSessionEndListener endListener;

    ReportRefusedErrorTask(ReportRefusedSessionEndListener endListener) {
        this.endListener = endListener;
    }

    @Override
    public void run() {
        endListener.endTask.okClick.dialogTask.page.callback.onError(null);
    }
}
