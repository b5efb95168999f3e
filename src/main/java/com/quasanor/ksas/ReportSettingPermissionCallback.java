/*
 * Acts on the permission answer before a machine setting is sent with the report. If permission is
 * denied, the w026 question appears: OK sends the report without the setting, and cancel leaves it
 * unsent. If it is granted, hasDcu picks the dialog: showSettingDialog when true,
 * showMachineDialog otherwise. Both dialogs receive the report, report machine and unit unchanged,
 * exactly as they were captured at construction.
 */
package com.quasanor.ksas;

import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;

class ReportSettingPermissionCallback implements MainActivity.PermissionCallback {
    final PageCache page;
    final boolean hasDcu;
    final DraftReport report;
    final DraftReportsMachine reportMachine;
    final String unit;
    final ReportCancelClick cancelListener;
    final ReportSendAnywayClick okListener;

    ReportSettingPermissionCallback(PageCache page, boolean hasDcu, DraftReport report, DraftReportsMachine reportMachine, String unit,
                ReportCancelClick cancelListener, ReportSendAnywayClick okListener) {
        this.page = page;
        this.hasDcu = hasDcu;
        this.report = report;
        this.reportMachine = reportMachine;
        this.unit = unit;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
    }

    @Override
    public void onResult(boolean granted) {
        // The denied case is checked first, so hasDcu matters only once permission is granted.
        if (!granted) {
            page.activity.showConfirmDialog(R.string.title_machine_setting, R.string.w026, R.string.txt_btn_ok, okListener, R.string.txt_btn_cancel, cancelListener);
        } else if (hasDcu) {
            page.showSettingDialog(report, reportMachine, unit);
        } else page.showMachineDialog(report, reportMachine, unit);
    }
}
