/*
 * Click handler for cancelling a report on a PageCache; it only logs a debug line with the
 * machine's vehicle key.
 */
package com.quasanor.ksas;

import android.view.View;

class ReportCancelClick implements View.OnClickListener {
    final PageCache page;

    ReportCancelClick(PageCache page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // Cancel: the report stays unsent
        Logger.logDebug("PageCache", "cancel " + page.machine.getVehicleKey());
    }
}
