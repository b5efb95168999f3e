package com.quasanor.ksas;

import java.util.Date;

/**
 * The varargs params may be left out, giving an empty array.
 */
public interface ApiService extends ApiEndpoints {
    void addTable(String tableName, String requestColumns, Date lastUpdatedAt, boolean isFullSync, boolean isAllGet, String... params);

    void setSegments(String reportType, String action, String... params);
}
