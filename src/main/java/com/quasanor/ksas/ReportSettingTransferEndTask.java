/*
 * Runs on the UI thread once a setting transfer is ready. It first hides the progress bar. On
 * success it loads the report for page.machine. On failure it repeats the w026 question with the
 * listener's OK and cancel handlers.
 */
package com.quasanor.ksas;

class ReportSettingTransferEndTask implements Runnable {
    final ReportSettingTransferListener transferListener;
    final boolean success;

    ReportSettingTransferEndTask(ReportSettingTransferListener transferListener, boolean success) {
        this.transferListener = transferListener;
        this.success = success;
    }

    @Override
    public void run() {
        transferListener.page.activity.hideProgress();
        if (success) {
            transferListener.page.loader.execute(transferListener.page.machine);
        } else {
            transferListener.page.activity.showConfirmDialog(R.string.title_machine_setting, R.string.w026, R.string.txt_btn_ok, transferListener.okListener, R.string.txt_btn_cancel, transferListener.cancelListener);
        }
    }
}
