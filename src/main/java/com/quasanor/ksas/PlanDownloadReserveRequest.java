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
    public void saveDraftReport(String strFileId, Boolean isOverwrite) throws Exception {
        this.values.put("report_id", strFileId);
        this.values.put("overwrite", Boolean.TRUE.equals(isOverwrite));
    }

    @Override
    public void submitDraftReport(DraftReport podReportDraft) throws Exception {
        this.values.put("report_id", podReportDraft.getPastReportId());
        this.values.put("date", podReportDraft.getDate());
        if (podReportDraft.getAgriField() != null) {
            this.values.put("agri_field_id", podReportDraft.getAgriField().getId());
        }
        if (podReportDraft.getWorkItem() != null) {
            this.values.put("work_item_id", podReportDraft.getWorkItem().getId());
        }
    }
}
