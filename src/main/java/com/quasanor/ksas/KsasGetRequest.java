package com.quasanor.ksas;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A data fetch from one of the "get" APIs. Each master table asked for is added to the JSON body
 * with its columns, the time of the last update held here and its sync flags; a report list is
 * named by the path segments (type, action and date).
 */
public class KsasGetRequest extends ApiRequestBuilder implements ApiService {

    public KsasGetRequest(final String path) {
        super(0, path);
    }

    @Override
    public void addTable(String tableName, String requestColumns, Date lastUpdatedAt, boolean isFullSync, boolean isAllGet, String... params) {
        try {
            JSONObject table = new JSONObject(requestColumns);
            table.put("last_updated_at", lastUpdatedAt == null ? JSONObject.NULL
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.JAPAN).format(lastUpdatedAt));
            table.put("full_sync", isFullSync);
            table.put("all_get", isAllGet);
            this.values.put(tableName, table);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void setSegments(String reportType, String action, String... params) {
        this.api.setSegments(reportType, action, params.length > 0 ? params[0] : null);
    }
}
