/*
 * Handles the permission answer before the machine operation. If permission is granted,
 * page.handleMachine runs on page.machine. If it is denied, the w026 question is shown: OK sends
 * the report anyway through okListener, and cancel goes to cancelListener.
 */
package com.quasanor.ksas;

import com.quasanor.ksas.activity.MainActivity;

class ReportOperationPermissionCallback implements MainActivity.PermissionCallback {
    final PageCache page;
    final ReportCancelClick cancelListener;
    final ReportSendAnywayClick okListener;

    ReportOperationPermissionCallback(PageCache page, ReportCancelClick cancelListener, ReportSendAnywayClick okListener) {
        this.page = page;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            page.handleMachine(page.machine);
        } else page.activity.showConfirmDialog(R.string.txt_menu_operation, R.string.w026, R.string.txt_btn_ok, okListener, R.string.txt_btn_cancel, cancelListener);
    }
}
