package com.quasanor.ksas;

class PageCache$12 implements Runnable {
    final PageCache page;

    PageCache$12(PageCache page) {
        this.page = page;
    }

    @Override
    public void run() {
        // The server refused the report: say so, then end the machine session
        page.activity.hideProgress();
        page.activity.showConfirmDialog(R.string.title_machine_setting, R.string.txt_report_not_sent, R.string.txt_btn_ok, new PageCache$12$1(this), 0, null);
    }
}
