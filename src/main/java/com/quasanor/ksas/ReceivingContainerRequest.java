package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;
import com.quasanor.ksas.farming.data.database.tabledata.HeldMachines;
import com.quasanor.ksas.farming.data.database.tabledata.Worker;

/**
 * Records a receiving container: which held machine took the harvest of which field, on the
 * report's day and by which worker.
 */
public class ReceivingContainerRequest extends ApiRequestBuilder implements ReportCallback {

    public ReceivingContainerRequest() {
        super(0, ApiEndpoints.receivingContainersPath);
    }

    @Override
    public void setReceivingContainer(DraftReport report, Worker worker, HeldMachines heldMachines, String agriFieldId) throws Exception {
        this.values.put("report_id", report.getPastReportId());
        this.values.put("date", report.getDate());
        this.values.put("worker_id", worker.getId());
        this.values.put("hold_machine_id", heldMachines.getId());
        this.values.put("agri_field_id", agriFieldId);
    }
}
