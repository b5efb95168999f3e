/*
 * OK on the refused-report dialog starts ending the session on a new thread, because
 * SessionController.release blocks.
 */
package com.quasanor.ksas;

import android.view.View;

class ReportRefusedOkClick implements View.OnClickListener {
    final ReportRefusedDialogTask dialogTask;

    ReportRefusedOkClick(ReportRefusedDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public void onClick(View view) {
        new Thread(new ReportRefusedSessionEndTask(this)).start();
    }
}
