package com.quasanor.ksas;

class ReportRefusedDialogTask implements Runnable {
    final PageCache page;

    ReportRefusedDialogTask(PageCache page) {
        this.page = page;
    }

    @Override
    public void run() {
        // The server refused the report: say so, then end the machine session
        page.activity.hideProgress();
        page.activity.showConfirmDialog(R.string.title_machine_setting, R.string.txt_report_not_sent, R.string.txt_btn_ok, new ReportRefusedOkClick(this), 0, null);
    }
}
