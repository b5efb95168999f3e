/*
 * Builds one HTTPS request for a path under the configured host, sends it, and wraps the reply in
 * an ApiResponse. The constructors fix the method code, the timeouts, the retry count and the
 * login mode. setValues and setFirstSegment then adjust the body and the path, and fetchRaw,
 * postRequest or sendRequest perform the call. sendRequest opens a fresh connection for each
 * attempt, sets the headers, writes the JSON body for POST, then reads the status and the body,
 * retrying failed attempts up to retryCount extra times. In login mode an error code that
 * WebApiClient handles still has its error-stream body returned.
 */
package com.quasanor.ksas;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class ApiRequestBuilder implements ApiEndpoints
{
    /**
     * Counts extra attempts after the first, so with the default 2 a request is tried at most
     * three times. A negative value skips the attempt loop, and sendRequest then returns null
     * without connecting.
     */
    private int retryCount;
    /**
     * When true, an error code that WebApiClient.handleErrorCode handles does not end the call
     * with null; its error body is read and returned instead.
     */
    private boolean isLogin;
    /**
     * 0 sends POST with a body and 1 sends GET. Any other value throws inside the attempt, so it
     * is retried like any failure and then rethrown.
     */
    final int method;
    /**
     * Both timeouts are in milliseconds: this one is the connect timeout (15000 by default) and
     * soTimeout is applied as the read timeout (30000 by default).
     */
    final int connectTimeout;
    final int soTimeout;
    final PathBuilder api;
    /**
     * Holds the POST body and starts as an empty object, which means no body is written. It must
     * not be null when a POST is sent or when toString runs, because both call methods on it.
     */
    JSONObject values;
    
    public ApiRequestBuilder(final int method, final String path) {
        this(method, new PathBuilder(path), 15000, 30000, 2, false);
    }
    
    public ApiRequestBuilder(final int method, final String path, final int connectTimeout, final int soTimeout, final int retryCount) {
        this(method, new PathBuilder(path), connectTimeout, soTimeout, retryCount, false);
    }
    
    public ApiRequestBuilder(final int method, final String path, final boolean isLogin) {
        this(method, new PathBuilder(path), 15000, 30000, 2, isLogin);
    }
    
    static String buildUrl(final String path) {
        URI uri = null;
        try {
            uri = new URI("https", BuildConfig.environmentUrl, null, null);
        }
        catch (Exception ex) {
            ErrorReporter.report(Logger.LEVEL_ERROR, "", R.string.e051, null, ex);
        }
        return uri.toASCIIString() + path;
    }
    
    @Override
    public ApiResponse fetchRaw(final String tag) throws Exception {
        // Delegates with no session and a JSON content type. The HTTP method still comes from the
        // constructor, so a GET builder sends GET here.
        return this.postRequest(null, tag);
    }
    
    @Override
    public void setValues(final JSONObject values) {
        this.values = values;
    }
    
    @Override
    public void setFirstSegment(final String firstSegment) {
        // The path is built only once, at the start of sendRequest, so this must be called before
        // sending to take effect.
        this.api.setFirstSegment(firstSegment);
    }
    
    @Override
    public ApiResponse sendRequest(final KeyValue session, final boolean isJson, final String tag) throws Exception {
        // Only exceptions thrown inside the try block are retried, so a failure in openConnection
        // or in the connection setters propagates at once. continue retry restarts the outer loop
        // with n already incremented, while break attempt leaves the loop to disconnect and
        // return.
        final String path = this.api.build();
        final URL url = new URL(buildUrl(path));
        ApiResponse apiResponse = null;
        HttpsURLConnection connection = null;
        int n = 0;
        retry:
        while (true) {
            attempt:
            while (n <= this.retryCount) {
                connection = WebApiClient.openConnection(url);
                connection.setDoInput(true);
                connection.setConnectTimeout(this.connectTimeout);
                connection.setReadTimeout(this.soTimeout);
                // The logout path does not follow redirects, so a redirect status comes back
                // as-is. Unless WebApiClient handles that status, it ends up as an
                // HTTP_RESPONSE_ERROR response.
                if (path.equals("/authorize/logout")) {
                    connection.setInstanceFollowRedirects(false);
                }
                else {
                    connection.setInstanceFollowRedirects(true);
                }
                try {
                    switch (this.method) {
                        case 0: {
                            connection.setDoOutput(true);
                            connection.setRequestMethod("POST");
                            break;
                        }
                        case 1: {
                            connection.setRequestMethod("GET");
                            break;
                        }
                        default: {
                            throw new Exception();
                        }
                    }
                    // Both header values are read from AppPreferences again on every attempt, so a
                    // change made between retries is picked up.
                    connection.setRequestProperty("Session-Key", AppPreferences.readCurrentUser());
                    connection.setRequestProperty("Api-Key", AppPreferences.readSyncCursor());
                    if (isJson) {
                        connection.setRequestProperty("Content-Type", "application/json");
                    }
                    connection.connect();
                    // The body is written after connect, and only when values has at least one
                    // key; a POST with an empty object sends no body at all.
                    if (this.method == 0) {
                        if (this.values.keys().hasNext()) {
                            final OutputStream outputStream = connection.getOutputStream();
                            final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                            bufferedWriter.write(this.toJsonString(this.values));
                            bufferedWriter.close();
                        }
                    }
                    final int responseCode = connection.getResponseCode();
                    // handleErrorCode is consulted for every status, 200 included. Outside login
                    // mode a true result ends the call with null, and no body is read.
                    final boolean handleErrorCode = WebApiClient.handleErrorCode(responseCode, tag);
                    if (handleErrorCode && !this.isLogin) {
                        return null;
                    }
                    // during login a handled error code still has its body read
                    if (responseCode != 200 && !(this.isLogin && handleErrorCode)) {
                        Logger.logDebug("RequestBuilder", "JSON error response code = " + responseCode);
                        // For example, a 404 that handleErrorCode does not handle gives
                        // ApiResponse(404, path, null, "HTTP_RESPONSE_ERROR"), with no body read.
                        apiResponse = new ApiResponse(responseCode, path, null, "HTTP_RESPONSE_ERROR");
                        break attempt;
                    }
                    final StringBuffer sb = new StringBuffer();
                    final InputStream inputStream;
                    // A handled error in login mode carries its body on the error stream rather
                    // than the input stream.
                    if (this.isLogin && handleErrorCode) {
                        inputStream = connection.getErrorStream();
                    }
                    else {
                        inputStream = connection.getInputStream();
                    }
                    // The Content-Encoding header is used as the charset name for decoding, with
                    // UTF-8 when the header is absent. A name InputStreamReader does not know
                    // throws, and that counts as a failed attempt.
                    String contentEncoding = connection.getContentEncoding();
                    if (contentEncoding == null) {
                        contentEncoding = "UTF-8";
                    }
                    final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, contentEncoding);
                    final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String line;
                    // readLine drops line terminators, so a body of "a", newline, "b" is returned
                    // as "ab".
                    while ((line = bufferedReader.readLine()) != null) {
                        sb.append(line);
                    }
                    bufferedReader.close();
                    inputStreamReader.close();
                    inputStream.close();
                    final String body = sb.toString();
                    if (this.isLogin && handleErrorCode) {
                        // A handled login error whose body DateFormatUtil.isNullOrEmpty accepts
                        // ends the call with null instead of an ApiResponse.
                        if (DateFormatUtil.isNullOrEmpty(body)) {
                            return null;
                        }
                    }
                    if (body == null) {
                        Logger.logDebug("RequestBuilder", "JSON error response code = " + responseCode + ", responseBody=" + body);
                    }
                    apiResponse = new ApiResponse(responseCode, path, null, body);
                    break attempt;
                }
                catch (Exception ex) {
                    Logger.logWarningWithTrace("", ex);
                    // With retryCount 2, failures at n = 0 and n = 1 are retried. A failure at n =
                    // 2 disconnects and rethrows the cause wrapped in a new Exception.
                    if (this.retryCount > n) {
                        ++n;
                        continue retry;
                    }
                    connection.disconnect();
                    throw new Exception(ex);
                }
            }
            // Reached through break attempt, or when the attempt loop never runs, in which case
            // connection is still null.
            if (connection != null) {
                connection.disconnect();
            }
            return apiResponse;
        }
    }
    
    @Override
    public ApiResponse postRequest(final KeyValue session, final String tag) throws Exception {
        return this.sendRequest(session, true, tag);
    }
    
    private final String toJsonString(final JSONObject jsonObject) throws UnsupportedEncodingException {
        // Returns the compact JSON text; the UTF-8 encoding is done by the writer in sendRequest.
        return jsonObject.toString();
    }
    
    @Override
    public String toString() {
        final String s = "api = " + this.api.build();
        return "[RequestBuilder]\n" + s + "\nvalues = \n" + this.values.toString();
    }
    
    /**
     * Sets the default timeouts and retry count directly, while the three path-string constructors
     * wrap the path in a PathBuilder and chain to the six-argument form. Both full constructors
     * log the values they settle on at debug level.
     */
    public ApiRequestBuilder(final int method, final PathBuilder api) {
        this.retryCount = 2;
        this.isLogin = false;
        this.method = method;
        this.api = api;
        this.values = new JSONObject();
        this.connectTimeout = 15000;
        this.soTimeout = 30000;
        this.retryCount = 2;
        this.isLogin = false;
        Logger.logDebug("RequestBuilder", "connectionTimeout:" + this.connectTimeout + ", soTimeout:" + this.soTimeout + ", retryCount:" + this.retryCount + ", isLogin:" + this.isLogin);
    }
    
    public ApiRequestBuilder(final int method, final PathBuilder api, final int connectTimeout, final int soTimeout, final int retryCount, final boolean isLogin) {
        this.retryCount = 2;
        this.isLogin = false;
        this.method = method;
        this.api = api;
        this.values = new JSONObject();
        this.connectTimeout = connectTimeout;
        this.soTimeout = soTimeout;
        this.retryCount = retryCount;
        this.isLogin = isLogin;
        Logger.logDebug("RequestBuilder", "connectionTimeout:" + this.connectTimeout + ", soTimeout:" + this.soTimeout + ", retryCount:" + this.retryCount + ", isLogin:" + this.isLogin);
    }
}
