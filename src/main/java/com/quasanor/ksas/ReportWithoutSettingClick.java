/*
 * OK handler that sends the report without its setting. It passes the machine of the report row it
 * was given, not page.machine.
 */
package com.quasanor.ksas;

import android.view.View;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReportsMachine;

class ReportWithoutSettingClick implements View.OnClickListener {
    final PageCache page;
    final DraftReportsMachine reportMachine;

    ReportWithoutSettingClick(PageCache page, DraftReportsMachine reportMachine) {
        this.page = page;
        this.reportMachine = reportMachine;
    }

    @Override
    public void onClick(View view) {
        // OK: send the report without the setting
        page.loader.execute(reportMachine.getMachine());
    }
}
