package com.quasanor.ksas;

import com.quasanor.ksas.activity.MainActivity;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;

class PageCache$5 implements MainActivity.PermissionCallback {
    final PageCache this$0;
    final boolean hasDcu;
    final DraftReport report;
    final DraftReportsMachine reportMachine;
    final String unit;
    final PageCache$4 cancelListener;
    final PageCache$3 okListener;

    PageCache$5(PageCache outer_instance, boolean hasDcu, DraftReport report, DraftReportsMachine reportMachine, String unit,
                PageCache$4 cancelListener, PageCache$3 okListener) {
        this$0 = outer_instance;
        this.hasDcu = hasDcu;
        this.report = report;
        this.reportMachine = reportMachine;
        this.unit = unit;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
    }

    @Override
    public void onResult(boolean granted) {
        if (!granted) {
            this$0.activity.showConfirmDialog(R.string.title_machine_setting, R.string.w026, R.string.txt_btn_ok, okListener, R.string.txt_btn_cancel, cancelListener);
        } else if (hasDcu) {
            this$0.showSettingDialog(report, reportMachine, unit);
        } else this$0.showMachineDialog(report, reportMachine, unit);
    }
}
