/*
 * Handles login and session state through one shared instance: login posts alias and password,
 * reads the JSON reply, and on success gives the response's key-value entry to the listener and
 * stores a country code. The listener, set through setListener, holds the session entry that
 * getSessionEntry reads back and logs. resetSession sends a request whose failure is only logged,
 * then clears the country code. Login's failure reason stays in errorMessage for getErrorMessage.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.text.TextUtils;

import net.vvakame.util.jsonpullparser.util.JsonHash;

import org.json.JSONObject;

public class AuthClient implements UpdateChecker {

    /**
     * Reset to empty at the start of each login; afterwards holds a status code as text, a
     * localized message, or null when an error code matched no case.
     */
    private String errorMessage = "";
    /**
     * Optional; every use checks for null, so login and getSessionEntry still run without one.
     */
    KeyValue.Listener listener;

    //singleton
    public static AuthClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public KeyValue.Listener getListener() {
        return listener;
    }

    public KeyValue getSessionEntry() {

        KeyValue key;
        // Without a listener an empty name/value pair is returned, so the null branch below is
        // reached only when the listener itself returns null.
        if (listener != null) {
            key = listener.getEntry();
        } else {
            key = new KeyValue("", "");
        }

        String tag = CharMixer.translation("", 121);
        String prefix = CharMixer.translation("", 5);
        String details;
        if (key == null) {
            details = CharMixer.translation("", 83);
        } else {
            details = CharMixer.translation("", 191) + key.getName() + CharMixer.translation("", -111) + key.getValue();
        }
        Logger.logDebug(tag, prefix + details);
        return key;
    }

    public void setListener(KeyValue.Listener listener) {
        this.listener = listener;
    }

    public void resetSession() {
        ApiEndpoints request = new ApiRequestBuilder(1, TextCodec.decode(41, ""));
        try {
            // Errors are logged rather than thrown, so the country code below is cleared even when
            // the request fails.
            request.sendRequest(null, false, TextCodec.decode(150, ""));
        } catch (Exception e) {
            Logger.logWarningWithTrace(TextCodec.decode(167, ""), e);
        }
        saveCountryCode("");
    }

    public void saveCountryCode(String countryCode) {
        AppPreferences.saveCountryCode(countryCode);
    }

    public boolean login(String alias, String password, boolean rememberPassword, Context context) throws Exception {
        errorMessage = "";
        // A missing listener only logs; login continues, but no session entry will be kept.
        if (listener == null) {
            Logger.logWarning(CharMixer.translation("", -17), CharMixer.translation("", 987));
        }
        ApiEndpoints request = new ApiRequestBuilder(0, CharMixer.translation("", 4), true);
        // Arguments are checked after the request object is built but before anything is sent.
        if (TextUtils.isEmpty(alias)) {
            throw new IllegalArgumentException(CharMixer.translation("", 211));
        }
        if (TextUtils.isEmpty(password)) {
            throw new IllegalArgumentException(CharMixer.translation("", 297));
        }
        JSONObject data = new JSONObject();
        data.put(CharMixer.translation("", 675), alias);
        data.put(CharMixer.translation("", 945), password);
        request.setValues(data);
        try {
            ApiResponse r = request.fetchRaw(CharMixer.translation("", 97));
            // A missing response and a blank body are both reported as 404, so callers cannot tell
            // them apart.
            if (r == null) {
                errorMessage = String.valueOf(404);
                return false;
            }

            String bodyText = r.getBody();

            if (bodyText == null || StringChecks.isBlank(bodyText)) {
                errorMessage = String.valueOf(404);
                return false;
            }

            int statusCode = r.getStatusCode();
            if (statusCode != 200) {
                // Non-200 codes go to the shared handler first; then 503 is recorded and parsing
                // continues, 401 continues with an empty message, and any other code, such as 500,
                // returns false with errorMessage still empty.
                WebApiClient.handleErrorCode(r.getStatusCode(), CharMixer.translation("", 32));
                // 503 and 401 still go on to parse the body
                if (503 == r.getStatusCode()) {
                    errorMessage = String.valueOf(503);
                } else if (401 != r.getStatusCode()) {
                    return false;
                }
            }

            JsonHash result = JsonHash.fromString(bodyText);
            // The old entry and country code are cleared once the body parses, before the result
            // is known, so a rejected login still ends the previous session; a parse failure
            // throws before this and leaves them unchanged.
            if (listener != null) {
                listener.clear();
            }
            saveCountryCode("");

            String expected = CharMixer.translation("", 1593);
            if (expected.equals(result.getStringOrNull(CharMixer.translation("", -12)))) {
                if (listener != null) {
                    // The new entry comes from the response object, not from the JSON body.
                    listener.setEntry(r.getKeyValue());
                }
                JsonHash responseData = result.getJsonHashOrNull(CharMixer.translation("", 741));
                String countryCode = "";
                if (responseData != null) {
                    // If the field is absent, countryCode becomes null and is saved as null.
                    countryCode = responseData.getStringOrNull(CharMixer.translation("", 665));
                }
                saveCountryCode(countryCode);
                errorMessage = "";
                return true;
            }

            String expectedFlag = CharMixer.translation("", 6);
            if (expectedFlag.equals(result.getStringOrNull(CharMixer.translation("", 221)))) {
                String errCode = result.getStringOrNull(CharMixer.translation("", 88));
                String message = null;
                // A null code maps to 0 and falls to default; each case still compares the full
                // string, so another code with the same hash leaves message null.
                switch (errCode == null ? 0 : errCode.hashCode()) {
                    case 2103244:
                        if (errCode.equals(CharMixer.translation("", 6))) {
                            message = context.getResources().getString(R.string.e060);
                        }
                        break;
                    case 2103245:
                        if (errCode.equals(CharMixer.translation("", 3))) {
                            message = context.getResources().getString(R.string.e061);
                        }
                        break;
                    case 2103246:
                        if (errCode.equals(CharMixer.translation("", 3233))) {
                            message = context.getResources().getString(R.string.e062);
                        }
                        break;
                    case 2103247:
                        if (errCode.equals(CharMixer.translation("", 783))) {
                            message = context.getResources().getString(R.string.e063);
                        }
                        break;
                    default:
                        break;
                }
                errorMessage = message;
                return false;
            }
            // A body matching neither expected value fails with errorMessage empty, or "503" if
            // that status was seen.
            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    public String getToken() {
        return AppPreferences.readCurrentUser();
    }

    /**
     * Replaces the session token the requests send; "" ends the session.
     */
    public void setToken(String token) {
        AppPreferences.saveCurrentUser(token);
    }

    /**
     * INSTANCE is built when getInstance first touches this class, relying on the JVM's one-time
     * class initialization.
     */
    private static class InstanceHolder {
        private static final AuthClient INSTANCE = new AuthClient();
    }

    private AuthClient() {
    }
}
