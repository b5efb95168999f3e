package com.quasanor.ksas;

import android.view.View;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;

class PageCache$8 implements View.OnClickListener {
    final PageCache this$0;
    final DraftReportsMachine reportMachine;

    PageCache$8(PageCache outer_instance, DraftReportsMachine reportMachine) {
        this$0 = outer_instance;
        this.reportMachine = reportMachine;
    }

    @Override
    public void onClick(View view) {
        // OK: send the report without the setting
        this$0.loader.execute(reportMachine.getMachine());
    }
}
