package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.DraftReport;

/**
 * Callback interface for the draft report lifecycle.
 */
public interface DraftReportCallback extends ApiEndpoints {

    int STATUS_PENDING = 0;
    int STATUS_DONE    = 1;

    /**
     * Saves the draft report.
     *
     * @param strFileId Identifier of the draft file.
     * @param isOverwrite Whether an existing draft is overwritten.
     * @throws Exception if the draft cannot be saved.
     */
    void saveDraftReport(String strFileId, Boolean isOverwrite) throws Exception;

    /**
     * Submits the given draft report.
     *
     * @param podReportDraft The draft report to submit.
     * @throws Exception if the submission fails.
     */
    void submitDraftReport(DraftReport podReportDraft) throws Exception;
}
