package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;

/**
 * The values of a plan download reservation request.
 */
public interface DraftReportCallback extends ApiEndpoints {

    int STATUS_PENDING = 0;
    int STATUS_DONE    = 1;

    /**
     * Names the report of the reservation by its id.
     *
     * @param reportId Id of the report.
     * @param isOverwrite Whether an existing reservation is overwritten.
     * @throws Exception if the values cannot be set.
     */
    void setReportId(String reportId, Boolean isOverwrite) throws Exception;

    /**
     * Names the report of the reservation by the given draft report.
     *
     * @param draftReport The draft report.
     * @throws Exception if the values cannot be set.
     */
    void setDraftReport(DraftReport draftReport) throws Exception;
}
