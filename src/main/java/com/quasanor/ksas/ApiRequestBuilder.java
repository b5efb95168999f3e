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
    private int retryCount;
    private boolean isLogin;
    final int method;
    final int connectTimeout;
    final int soTimeout;
    final PathBuilder api;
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
        return this.postRequest(null, tag);
    }
    
    @Override
    public void setValues(final JSONObject values) {
        this.values = values;
    }
    
    @Override
    public void setFirstSegment(final String firstSegment) {
        this.api.setFirstSegment(firstSegment);
    }
    
    @Override
    public ApiResponse sendRequest(final KeyValue session, final boolean isJson, final String tag) throws Exception {
        final String build = this.api.build();
        final String buildUrl = buildUrl(build);
        final URL url = new URL(buildUrl);
        ApiResponse apiResponse = null;
        HttpsURLConnection openConnection = null;
        int n = 0;
        retry:
        while (true) {
            attempt:
            while (n <= this.retryCount) {
                openConnection = WebApiClient.openConnection(url);
                openConnection.setDoInput(true);
                openConnection.setConnectTimeout(this.connectTimeout);
                openConnection.setReadTimeout(this.soTimeout);
                if (build.equals("/authorize/logout")) {
                    openConnection.setInstanceFollowRedirects(false);
                }
                else {
                    openConnection.setInstanceFollowRedirects(true);
                }
                try {
                    switch (this.method) {
                        case 0: {
                            openConnection.setDoOutput(true);
                            openConnection.setRequestMethod("POST");
                            break;
                        }
                        case 1: {
                            openConnection.setRequestMethod("GET");
                            break;
                        }
                        default: {
                            throw new Exception();
                        }
                    }
                    openConnection.setRequestProperty("Session-Key", AppPreferences.readCurrentUser());
                    openConnection.setRequestProperty("Api-Key", AppPreferences.readSyncCursor());
                    if (isJson) {
                        openConnection.setRequestProperty("Content-Type", "application/json");
                    }
                    openConnection.connect();
                    if (this.method == 0) {
                        if (this.values.keys().hasNext()) {
                            final OutputStream outputStream = openConnection.getOutputStream();
                            final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                            bufferedWriter.write(this.toJsonString(this.values));
                            bufferedWriter.close();
                        }
                    }
                    final int responseCode = openConnection.getResponseCode();
                    final boolean handleErrorCode = WebApiClient.handleErrorCode(responseCode, tag);
                    if (handleErrorCode && !this.isLogin) {
                        return null;
                    }
                    // during login a handled error code still has its body read
                    if (responseCode != 200 && !(this.isLogin && handleErrorCode)) {
                        Logger.logDebug("RequestBuilder", "JSON error response code = " + responseCode);
                        apiResponse = new ApiResponse(responseCode, build, null, "HTTP_RESPONSE_ERROR");
                        break attempt;
                    }
                    final StringBuffer sb = new StringBuffer();
                    final InputStream inputStream;
                    if (this.isLogin && handleErrorCode) {
                        inputStream = openConnection.getErrorStream();
                    }
                    else {
                        inputStream = openConnection.getInputStream();
                    }
                    String contentEncoding = openConnection.getContentEncoding();
                    if (contentEncoding == null) {
                        contentEncoding = "UTF-8";
                    }
                    final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, contentEncoding);
                    final BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader);
                    String line2;
                    while ((line2 = bufferedReader2.readLine()) != null) {
                        sb.append(line2);
                    }
                    bufferedReader2.close();
                    inputStreamReader.close();
                    inputStream.close();
                    final String string = sb.toString();
                    if (this.isLogin && handleErrorCode) {
                        if (DateFormatUtil.isNullOrEmpty(string)) {
                            return null;
                        }
                    }
                    if (string == null) {
                        Logger.logDebug("RequestBuilder", "JSON error response code = " + responseCode + ", responseBody=" + string);
                    }
                    apiResponse = new ApiResponse(responseCode, build, null, string);
                    break attempt;
                }
                catch (Exception ex) {
                    Logger.logWarningWithTrace("", ex);
                    if (this.retryCount > n) {
                        ++n;
                        continue retry;
                    }
                    openConnection.disconnect();
                    throw new Exception(ex);
                }
            }
            if (openConnection != null) {
                openConnection.disconnect();
            }
            return apiResponse;
        }
    }
    
    @Override
    public ApiResponse postRequest(final KeyValue session, final String tag) throws Exception {
        return this.sendRequest(session, true, tag);
    }
    
    private final String toJsonString(final JSONObject jsonObject) throws UnsupportedEncodingException {
        return jsonObject.toString();
    }
    
    @Override
    public String toString() {
        final String s = "api = " + this.api.build();
        return "[RequestBuilder]\n" + s + "\nvalues = \n" + this.values.toString();
    }
    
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
