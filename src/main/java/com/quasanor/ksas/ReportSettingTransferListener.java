/*
 * Follows the transfer of a setting to the machine. Progress steps become a single value on the
 * activity's progress bar. Readiness is logged and then handed to ReportSettingTransferEndTask
 * through runOnUiThread, so the success flag decides between loading and the w026 question. A
 * pause skips that task: it hides the bar and loads the report at once.
 */
package com.quasanor.ksas;

import android.view.View;

class ReportSettingTransferListener implements DialogHelper.StateListener {
    final PageCache page;
    final View.OnClickListener okListener;
    final View.OnClickListener cancelListener;

    ReportSettingTransferListener(PageCache page, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        this.page = page;
        this.okListener = okListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onReady(boolean success) {
        Logger.logDebug(StringCipher.decode("", 329), StringCipher.decode("", 5) + success);
        page.activity.runOnUiThread(new ReportSettingTransferEndTask(this, success));
    }

    @Override
    public void onProgress(int stage, int step, int steps) {
        // Folds stage, step and step count into one progress value.
        int progress = DialogHelper.computeProgress(stage, step, steps);
        page.activity.setOperationProgress(progress);
    }

    @Override
    public void onPause(boolean enabled) {
        // A pause does not ask the w026 question; it goes straight to loading.
        page.activity.hideProgress();
        page.loader.execute(page.machine);
    }
}
