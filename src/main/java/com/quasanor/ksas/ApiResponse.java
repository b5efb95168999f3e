package com.quasanor.ksas;

/**
 * The reply to one API request: its HTTP status, the session entry and the body text.
 */
public class ApiResponse {

    private final int statusCode;
    private final KeyValue keyValue;
    private final String body;

    public ApiResponse(int statusCode, String apiPath, KeyValue keyValue, String body) {
        this.statusCode = statusCode;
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
}
