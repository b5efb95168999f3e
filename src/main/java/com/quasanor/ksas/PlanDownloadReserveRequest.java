package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;

/**
 * Reserves (mode 0) or cancels (mode 1) the download of a fertilization plan to the machine, for a
 * report named by its id or for the field and day of a draft.
 */
public class PlanDownloadReserveRequest extends ApiRequestBuilder implements DraftReportCallback {

    public PlanDownloadReserveRequest(final int mode) {
        super(0, mode == 0 ? ApiEndpoints.fertilizationReservationAddPath
                : ApiEndpoints.fertilizationReservationCancelPath);
    }

    @Override
    public void setReportId(String reportId, Boolean isOverwrite) throws Exception {
        this.values.put("report_id", reportId);
        this.values.put("overwrite", Boolean.TRUE.equals(isOverwrite));
    }

    @Override
    public void setDraftReport(DraftReport draftReport) throws Exception {
        this.values.put("report_id", draftReport.getPastReportId());
        this.values.put("date", draftReport.getDate());
        if (draftReport.getAgriField() != null) {
            this.values.put("agri_field_id", draftReport.getAgriField().getId());
        }
        if (draftReport.getWorkItem() != null) {
            this.values.put("work_item_id", draftReport.getWorkItem().getId());
        }
    }
}
