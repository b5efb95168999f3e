package com.quasanor.ksas;

import android.view.View;

class ReportSendAnywayClick implements View.OnClickListener {
    final PageCache page;

    ReportSendAnywayClick(PageCache page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // The setting can't go to the machine: send the report without it
        page.loader.execute(page.machine);
    }
}
