package com.quasanor.ksas;

/**
 * The reply to one API request: its HTTP status, the path asked for, the session entry and the
 * body text.
 */
public class ApiResponse {

    private final int statusCode;
    private final String apiPath;
    private final KeyValue keyValue;
    private final String body;

    public ApiResponse(int statusCode, String apiPath, KeyValue keyValue, String body) {
        this.statusCode = statusCode;
        this.apiPath = apiPath;
        this.keyValue = keyValue;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public KeyValue getKeyValue() {
        return keyValue;
    }

    @Override
    public String toString() {
        return "[ApiResponse] api = " + apiPath + ", status = " + statusCode;
    }
}
