package com.quasanor.ksas;

import java.util.Date;

/**
 * A varargs fileId may be passed with no ids, giving an empty array.
 */
public interface ApiService extends ApiEndpoints {
    void submitReport(String reportName, String reportCode, Date reportDate, boolean isLiquidFertilizer, boolean isTemporary, String... fileId);

    void uploadAttachments(String reportType, String attachmentId, String... fileId);
}
