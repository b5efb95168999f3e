/*
 * Talks to the app's HTTPS web API. It checks that the server answers and compares an entry of its
 * JSON reply with DeviceInfo.getAddress(), uploads a log file as a multipart request, and
 * registers the device, filling several local stores when registration succeeds. The static state
 * set through setContext and setDeviceCode must be in place first: uploadLogFile and
 * registerDevice read appContext and deviceCode, and generateToken reads appContext. Connections
 * come either from openConnection, which keeps the platform TLS defaults, or from
 * openSecureConnection, which installs an SSLContext whose trust manager forwards each check to
 * the system default. Work runs on the calling thread except in checkOnline, which moves
 * pingServer onto an AsyncTask; most failures are logged and turned into false, -1 or a callback.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.util.Base64;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.farming.data.database.InnerDatabaseUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebApiClient {

    public static final boolean DEBUG = false;

    /**
     * Retry ceiling for pingServer and registerDevice. Both loops run while their counter is <=
     * MAX_RETRIES, so a counter that starts at 0 allows up to 11 response attempts in pingServer
     * and 11 posts in registerDevice.
     */
    public static final int MAX_RETRIES = 10;
    /**
     * Pause in milliseconds passed to Thread.sleep between attempts in every retry loop here. An
     * interruption during the pause is caught and ignored, and the loop carries on as if the pause
     * had finished.
     */
    public static final int RETRY_DELAY = 500;
    /**
     * Set by setDeviceCode. uploadLogFile returns -1 while it is null or empty, and both
     * uploadLogFile and registerDevice substitute it into their endpoint strings.
     */
    private static String deviceCode;
    /**
     * Set by setContext and used in place of any caller's context. uploadLogFile and
     * registerDevice read it directly, so setContext has to run first; a null here ends them
     * through their catch blocks with -1 or onRegistered(false). generateToken passes it to
     * DateFormat.getDateFormat.
     */
    private static Context appContext;

    /**
     * Cached result of generateToken. Once it is non-null it is returned unchanged for the life of
     * the process. It is read and written without the class lock that the two setters take.
     */
    private static String token;

    /**
     * Trust manager that openSecureConnection installs. Each method looks up the platform default
     * again through platformTrustManager and forwards the call, so the decision follows the system
     * trust store. A CertificateException from the lookup rejects the chain.
     */
    private static X509TrustManager trustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // getAcceptedIssuers cannot throw a checked exception, so a failed lookup yields an
            // empty array instead.
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }
    };
    /**
     * SSLContext.init takes an array of trust managers; this one holds only the forwarding manager
     * above.
     */
    private static X509TrustManager[] trustManagers = {trustManager};

    // Looks up the system's default X.509 trust manager.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        // A fresh factory is built on every call, so each certificate check repeats the lookup.
        // Initialising with a null KeyStore makes the factory use the platform's default trust
        // store. The name is fully qualified because the simple name KeyStore in this package
        // means the class used in registerDevice.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((java.security.KeyStore) null);
            // The first X509TrustManager the factory offers is taken. Algorithm or keystore errors
            // are wrapped in CertificateException, because that is the only checked exception the
            // trust manager methods may throw.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached when the factory offers no X509TrustManager, so certificate checks fail rather
        // than pass.
        throw new CertificateException("No default X509TrustManager");
    }

    /**
     * Runs pingServer synchronously on the caller's thread with no listener, so no callback fires
     * and only the return value says whether a 200 answer arrived. The call can block for many
     * seconds: up to 11 attempts with 3-second timeouts and 500 ms pauses between them.
     */
    public static boolean isOnline(Context context) {
        ConnectivityCheckTask task = new ConnectivityCheckTask(context, null);
        return task.pingServer();
    }

    /**
     * Runs the check on an AsyncTask. The listener first receives onResult from inside pingServer,
     * then onUpdate with pingServer's return value. With a null listener, doInBackground skips the
     * check entirely.
     */
    public static void checkOnline(Context context, StatusListener listener) {
        ConnectivityCheckTask task = new ConnectivityCheckTask(context, listener);
        task.execute();
    }

    /**
     * Carries the context and the optional listener into pingServer, which both isOnline and
     * checkOnline call.
     */
    private static class ConnectivityCheckTask extends AsyncTask<Void, Void, Boolean> {
        private StatusListener listener;
        private Context context;

        public ConnectivityCheckTask(Context context, StatusListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * The task result is always null, so the answer reaches the caller only through the
         * listener calls.
         */
        @Override
        protected Boolean doInBackground(Void... params) {

            if(listener != null){
                listener.onUpdate(pingServer());
            }
            return null;
        }

        /**
         * The outer loop, labelled ping, retries whole connections and the inner loop reads
         * responses; both advance the same counter i. A 200 answer ends with onResult(valid),
         * where valid says whether a JSON entry matched DeviceInfo.getAddress(), and returns true
         * even when valid is false. Every other ending that reaches the listener reports
         * onResult(false).
         */
        boolean pingServer() {
            int seed = StringDecoder.seed();
            StringDecoder.decode(106, seed * 5 % seed != 0 ? StringCipher.decode("", 1) : "");
            seed = StringDecoder.seed();
            ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(StringDecoder.decode(129,
                    seed * 2 % seed == 0 ? "" : StringDecoder.decode(83, "")));
            seed = StringDecoder.seed();
            String tag = StringDecoder.decode(2583, seed * 2 % seed == 0 ? "" : StringCipher.decode("", 13));
            StringBuilder message = new StringBuilder();
            seed = StringDecoder.seed();
            Logger.logInfo(tag, message.append(StringDecoder.decode(247,
                    seed * 5 % seed == 0 ? "" : StringCipher.decode("", 15))).append(DeviceSpec.describe()).toString());
            boolean result = false;
            int i = 0;
            // Each pass reads the active network again, so a connection that comes up while the
            // loop waits is picked up on the next pass.
            ping:
            while (i <= WebApiClient.MAX_RETRIES) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();

                // The context must be the KsasApplication instance. The cast sits outside every
                // try block, so any other context throws ClassCastException out of pingServer.
                String endPoint = ((KsasApplication) this.context).getOnlineCheckURL();

                if (networkInfo != null && networkInfo.isConnected()) {
                    HttpsURLConnection connection = null;
                    boolean valid = false;
                    try {
                        // openConnection keeps the platform socket factory and hostname verifier,
                        // and a non-HTTPS URL fails its cast and lands in the outer catch. The
                        // 3-second timeouts bound each attempt.
                        connection = WebApiClient.openConnection(new URL(endPoint));
                        connection.setDoInput(true);
                        connection.setConnectTimeout(3000);
                        connection.setReadTimeout(3000);
                        seed = StringDecoder.seed();
                        String methodKey = seed * 2 % seed != 0 ? StringCipher.decode("", 107) : "";
                        connection.setRequestMethod(StringDecoder.decode(-67, methodKey));
                        seed = StringDecoder.seed();
                        // The value is Base64 encoded with NO_WRAP so that no line break ends up
                        // inside the header value set below.
                        String authorization = Base64.encodeToString(StringDecoder.decode(174,
                                seed * 2 % seed == 0 ? "" : StringDecoder.decode(78, "")).getBytes(), Base64.NO_WRAP);
                        seed = StringDecoder.seed();
                        String headerName = StringDecoder.decode(109, seed * 5 % seed == 0 ? "" : StringDecoder.decode(93, ""));
                        StringBuilder headerValue = new StringBuilder();
                        seed = StringDecoder.seed();
                        connection.setRequestProperty(headerName, headerValue.append(StringDecoder.decode(1749,
                                seed * 5 % seed == 0 ? "" : StringDecoder.decode(94, ""))).append(authorization).toString());

                        // A failure up to and including connect() is not retried. It jumps to the
                        // outer catch, which reports onResult(false) and returns at once.
                        connection.connect();
                        ApiResponse apiResponse = null;
                        // Retries count against the same i as the outer loop. Each non-200 answer
                        // or read failure increments i, pauses, disconnects and restarts the outer
                        // loop with a new connection. Once i passes MAX_RETRIES this loop ends
                        // with result still false. Example: if every attempt fails, attempts run
                        // for i = 0 through 10, and the eleventh failure leaves i at 11 and exits.
                        while (i <= MAX_RETRIES) {
                            try {
                                int status = connection.getResponseCode();
                                StringBuffer buf = new StringBuffer();
                                // For error statuses getInputStream throws, which goes to the
                                // catch below and counts as a failed attempt, the same as a
                                // non-200 code.
                                InputStream is = connection.getInputStream();
                                String encoding = connection.getContentEncoding();
                                // When the server sends no content encoding, the reader falls back
                                // to a fixed name from StringDecoder for its charset.
                                if (encoding == null) {
                                    seed = StringDecoder.seed();
                                    encoding = StringDecoder.decode(8, seed * 3 % seed != 0 ? StringCipher.decode("", 104) : "");
                                }
                                InputStreamReader isr = new InputStreamReader(is, encoding);
                                BufferedReader br = new BufferedReader(isr);
                                String temp;
                                // readLine drops line terminators, so the body is all lines joined
                                // together; the JSON parsing below does not depend on them.
                                while ((temp = br.readLine()) != null) {
                                    buf.append(temp);
                                }
                                br.close();
                                isr.close();
                                is.close();
                                String body = buf.toString();
                                apiResponse = new ApiResponse(status, "", null, body);
                                if (apiResponse.getStatusCode() == 200) {
                                    result = true;
                                    break;
                                }
                                seed = StringDecoder.seed();
                                tag = StringDecoder.decode(-29, seed * 4 % seed == 0 ? "" : StringDecoder.decode(42, ""));
                                message = new StringBuilder();
                                seed = StringDecoder.seed();
                                Logger.logDebug(tag, message.append(StringDecoder.decode(36,
                                        seed * 2 % seed != 0 ? StringCipher.decode("", 39) : "")).append(apiResponse.getStatusCode()).toString());
                                // The counter moves before the pause, so the logged attempt number
                                // is the next one.
                                i++;
                                seed = StringDecoder.seed();
                                tag = StringDecoder.decode(-66, seed * 4 % seed == 0 ? "" : StringCipher.decode("", 13));
                                message = new StringBuilder();
                                seed = StringDecoder.seed();
                                Logger.logDebug(tag, message.append(StringDecoder.decode(6,
                                        seed * 2 % seed == 0 ? "" : StringDecoder.decode(33, ""))).append(i).toString());
                                try {
                                    Thread.sleep(RETRY_DELAY);
                                } catch (InterruptedException ex) {
                                }
                                // After the last allowed attempt the connection stays open and the
                                // inner condition fails; the !result block after the try
                                // disconnects it.
                                if (i <= MAX_RETRIES) {
                                    connection.disconnect();
                                    continue ping;
                                }
                            } catch (Exception e) {
                                seed = StringDecoder.seed();
                                Logger.logWarningWithTrace(StringDecoder.decode(6,
                                        seed * 4 % seed != 0 ? StringDecoder.decode(81, "") : ""), e);
                                // A read failure counts exactly like a non-200 status: i goes up,
                                // the loop pauses, and the next attempt opens a new connection.
                                i++;
                                try {
                                    Thread.sleep(RETRY_DELAY);
                                } catch (InterruptedException ex) {
                                }
                                if (i <= MAX_RETRIES) {
                                    connection.disconnect();
                                    continue ping;
                                }
                            }
                        }
                        // A 200 body is parsed as a JSON array and scanned for the first object
                        // whose one field has a given value. That object's other field is compared
                        // with DeviceInfo.getAddress() through ConnectivityChecker.matches. If no
                        // object has the value, valid stays false.
                        if (result) {
                            String body = apiResponse.getBody();
                            seed = StringDecoder.seed();
                            Logger.logDebug(StringDecoder.decode(6, seed * 4 % seed != 0 ? StringCipher.decode("", 10) : ""), body);
                            try {
                                JSONArray array = new JSONArray(body);
                                seed = StringDecoder.seed();
                                tag = StringDecoder.decode(6, seed * 2 % seed == 0 ? "" : StringCipher.decode("", 94));
                                message = new StringBuilder();
                                seed = StringDecoder.seed();
                                Logger.logDebug(tag, message.append(StringDecoder.decode(26,
                                        seed * 5 % seed == 0 ? "" : StringDecoder.decode(58, ""))).append(array.length()).toString());
                                int j = 0;
                                while (j < array.length()) {
                                    // getJSONObject and getString throw JSONException when an
                                    // element is not an object or lacks the field. That ends the
                                    // scan with valid false.
                                    JSONObject entry = array.getJSONObject(j);
                                    seed = StringDecoder.seed();
                                    String value = entry.getString(StringDecoder.decode(4,
                                            seed * 5 % seed == 0 ? "" : StringCipher.decode("", 40)));
                                    seed = StringDecoder.seed();
                                    if (value.equals(StringDecoder.decode(6, seed * 2 % seed != 0 ? StringCipher.decode("", 6) : ""))) {
                                        String address = DeviceInfo.getAddress();
                                        entry = array.getJSONObject(j);
                                        seed = StringDecoder.seed();
                                        String expected = entry.getString(StringDecoder.decode(5,
                                                seed * 2 % seed == 0 ? "" : StringDecoder.decode(38, "")));
                                        // The break stops at the first object with the value, even
                                        // if later objects carry it too.
                                        valid = ConnectivityChecker.matches(address, expected);
                                        break;
                                    }
                                    j++;
                                }
                            } catch (JSONException ex) {
                                seed = StringDecoder.seed();
                                Logger.logWarningWithTrace(StringDecoder.decode(41,
                                        seed * 3 % seed == 0 ? "" : StringCipher.decode("", 115)), ex);
                                valid = false;
                            }
                        }
                    } catch (Exception e) {
                        seed = StringDecoder.seed();
                        Logger.logWarningWithTrace(StringDecoder.decode(5,
                                seed * 4 % seed != 0 ? StringDecoder.decode(5, "") : ""), e);
                        if (connection != null) {
                            connection.disconnect();
                        }
                        if (!result) {
                            seed = StringDecoder.seed();
                            tag = StringDecoder.decode(215, seed * 3 % seed != 0 ? StringCipher.decode("", 36) : "");
                            seed = StringDecoder.seed();
                            Logger.logInfo(tag, StringDecoder.decode(459, seed * 5 % seed != 0 ? StringDecoder.decode(123, "") : ""));
                        } else {
                            seed = StringDecoder.seed();
                            tag = StringDecoder.decode(1575, seed * 3 % seed != 0 ? StringDecoder.decode(41, "") : "");
                            seed = StringDecoder.seed();
                            Logger.logInfo(tag, StringDecoder.decode(-82, seed * 2 % seed == 0 ? "" : StringCipher.decode("88888", 9)));
                        }
                        if (listener != null) {
                            listener.onResult(false);
                        }
                        return result;
                    } catch (Error error) {
                        if (connection != null) {
                            connection.disconnect();
                        }
                        if (!result) {
                            seed = StringDecoder.seed();
                            tag = StringDecoder.decode(-101, seed * 3 % seed != 0 ? StringDecoder.decode(21, "") : "");
                            seed = StringDecoder.seed();
                            Logger.logInfo(tag, StringDecoder.decode(-13, seed * 2 % seed != 0 ? StringCipher.decode("", 91) : ""));
                        } else {
                            seed = StringDecoder.seed();
                            tag = StringDecoder.decode(189, seed * 5 % seed == 0 ? "" : StringDecoder.decode(87, ""));
                            seed = StringDecoder.seed();
                            Logger.logInfo(tag, StringDecoder.decode(-27, seed * 4 % seed == 0 ? "" : StringDecoder.decode(34, "")));
                        }
                        if (listener != null) {
                            listener.onResult(false);
                        }
                        throw error;
                    }
                    // Reached when the inner loop ran out of attempts without a 200 answer.
                    if (!result) {
                        if (connection != null) {
                            connection.disconnect();
                        }
                        if (!result) {
                            seed = StringDecoder.seed();
                            tag = StringDecoder.decode(35, seed * 4 % seed != 0 ? StringCipher.decode("", 27) : "");
                            seed = StringDecoder.seed();
                            Logger.logInfo(tag, StringDecoder.decode(3, seed * 5 % seed != 0 ? StringDecoder.decode(106, "") : ""));
                        } else {
                            seed = StringDecoder.seed();
                            tag = StringDecoder.decode(76, seed * 3 % seed != 0 ? StringCipher.decode("", 56) : "");
                            seed = StringDecoder.seed();
                            Logger.logInfo(tag, StringDecoder.decode(5, seed * 2 % seed != 0 ? StringCipher.decode("", 64) : ""));
                        }
                        if (listener != null) {
                            listener.onResult(false);
                        }
                        return false;
                    }
                    // Only a 200 answer gets this far, so result is true and the listener receives
                    // the address comparison in valid.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    if (!result) {
                        seed = StringDecoder.seed();
                        tag = StringDecoder.decode(429, seed * 2 % seed != 0 ? StringCipher.decode("", 105) : "");
                        seed = StringDecoder.seed();
                        Logger.logInfo(tag, StringDecoder.decode(-40, seed * 2 % seed == 0 ? "" : StringDecoder.decode(78, "")));
                    } else {
                        seed = StringDecoder.seed();
                        tag = StringDecoder.decode(42, seed * 3 % seed != 0 ? StringDecoder.decode(8, "") : "");
                        seed = StringDecoder.seed();
                        Logger.logInfo(tag, StringDecoder.decode(4, seed * 3 % seed != 0 ? StringCipher.decode("", 42) : ""));
                    }
                    if (listener != null) {
                        listener.onResult(valid);
                    }
                    return result;
                }
                // With no active network an attempt costs only the 500 ms pause. The loop gives up
                // once i reaches MAX_RETRIES, so about 5 seconds without a network returns false
                // without any listener call from pingServer.
                i++;
                try {
                    Thread.sleep(RETRY_DELAY);
                } catch (InterruptedException ex) {

                }
                if (WebApiClient.MAX_RETRIES <= i) {
                    return false;
                }
                result = false;
            }
            return false;
        }
    }

    /**
     * A plain cast of url.openConnection(), so the URL has to be HTTPS; any other scheme throws
     * ClassCastException. The connection keeps the platform's default socket factory and hostname
     * verifier.
     */
    public static HttpsURLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        return (HttpsURLConnection) url.openConnection();
    }

    /**
     * Returns a connection whose SSLContext has no client keys, the forwarding trust managers and
     * a fresh SecureRandom. It also gets the default hostname verifier, a request method and
     * 3-second timeouts. Any exception during setup is logged and turns into null. postData uses
     * the result without a null check, so there that case becomes an exception in its first catch
     * and a -1 status.
     */
    public static HttpsURLConnection openSecureConnection(URL url) {
        int seed = StringCipher.seed();
        StringCipher.decode(seed * 2 % seed == 0 ? "" : StringCipher.decode("", 72), 97);
        HttpsURLConnection conn = null;
        try {
            conn = (HttpsURLConnection) url.openConnection();
            // A null connection is handed back as it is, without any TLS settings.
            if (conn == null
                    || (0x134 & 0x7f) * 53 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B) {
                return conn;
            }
            seed = StringCipher.seed();
            SSLContext context = SSLContext.getInstance(StringCipher.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decode(124, ""), 4));
            // An empty KeyManager array means no client certificate is offered during the
            // handshake.
            context.init(new KeyManager[0], trustManagers, new SecureRandom());
            conn.setSSLSocketFactory(context.getSocketFactory());
            // Forwarding to the default verifier keeps the standard host-name checks while the
            // connection uses its own socket factory.
            conn.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
            seed = StringCipher.seed();
            conn.setRequestMethod(StringCipher.decode(seed * 3 % seed != 0
                    && (0x36e & 0x7f) * 42 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                    ? StringDecoder.decode(83, "") : "", 44));
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
        } catch (Exception e) {
            seed = StringCipher.seed();
            Logger.logDebug(StringCipher.decode(seed * 4 % seed == 0
                    && (0x229 & 0x7f) * 54 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D
                    ? "" : StringCipher.decode("", 54), 44), e.toString());
            return null;
        }
        return conn;
    }
    /**
     * Feeds registerDevice's adjustedKey, which postData puts in front of encKey. Non-empty input
     * that passes the guard is parsed with Long.valueOf, so "1000" becomes "500001000". Empty
     * input skips parsing and yields "500000000". Non-numeric input throws NumberFormatException
     * and null throws at length(); registerDevice's outer catch turns either into
     * onRegistered(false).
     */
    private static String adjustTimestamp(String timestamp) {
        String newTimestamp = "";
        long tmp = 0;
        if(timestamp.length() != 0
                && (0x180 & 0x7f) * 44 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C){
            tmp = Long.valueOf(timestamp);
        }
        tmp += 500000000;
        newTimestamp = String.valueOf(tmp);
        return newTimestamp;
    }

    /**
     * Returns the cached token when there is one. Otherwise it formats the current time with
     * appContext's date format under an applied pattern, appends four characters drawn with
     * SecureRandom from a string from StringCipher, and caches the result in token.
     */
    public static String generateToken() {
        int seed = StringCipher.seed();
        StringCipher.decode(seed * 2 % seed == 0 && (0x17d & 0x7f) * 59 >= 800
                ? "" : StringDecoder.decode(85, ""), -23);
        String current = token;
        if (current != null) {
            return current;
        }
        if (DateFormatUtil.isNullOrEmpty(current)) {
            Date now = new Date();
            // DateFormat.getDateFormat is declared to return java.text.DateFormat; the cast to
            // SimpleDateFormat is what allows applyPattern.
            SimpleDateFormat f = (SimpleDateFormat) DateFormat.getDateFormat(WebApiClient.appContext);
            seed = StringCipher.seed();
            f.applyPattern(StringCipher.decode(seed * 2 % seed != 0 && (0x2e2 & 0x7f) * 15 >= 800
                    ? StringCipher.decode("", 4) : "", 34));
            String newToken = f.format(now);
            seed = StringCipher.seed();
            String tmp = StringCipher.decode(seed * 2 % seed == 0 && 1 + 383 == 1 + 95 << 2
                    ? "" : StringDecoder.decode(83, ""), 188);
            int length = tmp.length();
            SecureRandom random = new SecureRandom();
            // random.nextInt(length) picks an index inside the character string, so each of its
            // positions is equally likely on every one of the four draws.
            for (int i = 0; i < 4; i++) {
                newToken += tmp.charAt(random.nextInt(length));
            }
            token = newToken;
        }
        return token;
    }

    /**
     * The setter is synchronized, but uploadLogFile and registerDevice read the field without
     * taking the lock.
     */
    public static synchronized void setDeviceCode(String deviceCode) {
        WebApiClient.deviceCode = deviceCode;
    }

    /**
     * Also synchronized; the context stored here is the one that all later calls use.
     */
    public static synchronized void setContext(Context context) {
        WebApiClient.appContext = context;
    }

    /**
     * Logs, then forwards the response's KeyValue, when present, to the listener held by
     * AuthClient's singleton. Any exception, such as a null listener, is logged and swallowed so
     * the caller carries on. uploadLogFile calls it after a 200 answer.
     */
    public static void handleResponse(ApiResponse apiResponse) {
        try {
            int seed = StringCipher.seed();
            int check = seed * 3 % seed;
            int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G;
            String tag = StringCipher.decode(check != 0 && base + 431 == base + 95 << 2
                    ? StringDecoder.decode(56, "") : "", 413);
            seed = StringCipher.seed();
            String message = seed * 5 % seed != 0
                    && (0x3c8 & 0x7f) * 6 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D
                    ? StringCipher.decode("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t)
                    : "";
            Logger.logDebug(tag, StringCipher.decode(message,
                    FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Z));
            KeyValue keyValue = apiResponse.getKeyValue();
            if (keyValue != null) {
                AuthClient.getInstance().getListener().setEntry(keyValue);
            }
        } catch (Exception ex) {
            int seed = StringCipher.seed();
            int check = seed * 5 % seed;
            int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.h;
            String key = check == 0 && base + 199 == base + 49 << 2
                    ? ""
                    : StringDecoder.decode(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.b, "");
            Logger.logWarningWithTrace(StringCipher.decode(key, 112), ex);
        }
    }

    /**
     * Uploads one log file on the caller's thread. It returns 0 on success, -2 when the 200 body's
     * JSON field carries a given value, and -1 otherwise. The -1 cases include a missing
     * deviceCode, a re-authentication request from handleErrorCode and any exception. The whole
     * file is read into memory before the request body is written.
     */
    public static int uploadLogFile(String logFile, KeyValue keyValue) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(176, seed * 2 % seed == 0 ? "" : StringDecoder.decode(113, ""));
        seed = StringDecoder.seed();
        String tag = StringDecoder.decode(-68, seed * 3 % seed == 0 ? "" : StringDecoder.decode(90, ""));
        StringBuilder message = new StringBuilder();
        seed = StringDecoder.seed();
        Logger.logDebug(tag, message.append(StringDecoder.decode(4,
                seed * 2 % seed != 0 ? StringDecoder.decode(110, "") : "")).append(logFile).toString());
        HttpsURLConnection conn = null;
        int res = -1;
        try {
            // Without a device code the method stops before opening a connection; finally still
            // runs, with conn null.
            if (deviceCode == null || deviceCode.length() <=0) {
                return res;
            }
            // The substring from StringDecoder inside the resource's endpoint is replaced with
            // deviceCode.
            String endPoint = appContext.getResources().getString(R.string.web_api_post_upload_log);
            seed = StringDecoder.seed();
            endPoint = endPoint.replace(StringDecoder.decode(3, seed * 3 % seed == 0 ? "" : StringCipher.decode("", 24)), deviceCode);
            URL url = new URL(endPoint);
            // Uses openConnection rather than openSecureConnection, so this request keeps the
            // platform TLS defaults. Its timeouts are 15 seconds, against 3 seconds in the other
            // requests.
            conn = WebApiClient.openConnection(url);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            seed = StringDecoder.seed();
            conn.setRequestMethod(StringDecoder.decode(121, seed * 5 % seed == 0 ? "" : StringDecoder.decode(13, "")));
            seed = StringDecoder.seed();
            String headerName = StringDecoder.decode(507, seed * 2 % seed == 0 ? "" : StringDecoder.decode(21, ""));
            seed = StringDecoder.seed();
            conn.addRequestProperty(headerName, StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.decode(78, "") : ""));
            seed = StringDecoder.seed();
            headerName = StringDecoder.decode(4, seed * 4 % seed != 0 ? StringCipher.decode("", 29) : "");
            seed = StringDecoder.seed();
            conn.setRequestProperty(headerName, StringDecoder.decode(67, seed * 2 % seed == 0 ? "" : StringDecoder.decode(44, "")));
            seed = StringDecoder.seed();
            // Two more headers carry the current user and the sync cursor read from
            // AppPreferences.
            conn.setRequestProperty(StringDecoder.decode(14, seed * 4 % seed != 0 ? StringCipher.decode("", 2) : ""),
                    AppPreferences.readCurrentUser());
            seed = StringDecoder.seed();
            conn.setRequestProperty(StringDecoder.decode(181, seed * 3 % seed == 0 ? "" : StringCipher.decode("", 57)),
                    AppPreferences.readSyncCursor());
            // A new random UUID serves as the part boundary on each call. It is appended to a
            // header value below and written before and after the file bytes, so both uses must
            // share this one string.
            String boundary = UUID.randomUUID().toString();
            File f = new File(logFile);
            String logFileName = f.getName();
            StringBuilder headerValue = new StringBuilder();
            seed = StringDecoder.seed();
            headerValue.append(StringDecoder.decode(56, seed * 4 % seed != 0 ? StringCipher.decode("", 62) : "")).append(logFileName);
            seed = StringDecoder.seed();
            conn.setRequestProperty(StringDecoder.decode(-27, seed * 5 % seed == 0 ? "" : StringDecoder.decode(46, "")),
                    headerValue.toString());
            // Copies the file into memory in 1024-byte reads, leaving all of it in fdat. A missing
            // file throws FileNotFoundException into the outer catch, and the method returns -1.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            FileInputStream fis = new FileInputStream(logFile);
            byte[] buf = new byte[1024];
            int lengthRead = 0;
            while ((lengthRead = fis.read(buf)) != -1) {
                bos.write(buf, 0, lengthRead);
            }
            byte[] fdat = bos.toByteArray();
            seed = StringDecoder.seed();
            headerName = StringDecoder.decode(-4, seed * 2 % seed == 0 ? "" : StringCipher.decode("", 68));
            headerValue = new StringBuilder();
            seed = StringDecoder.seed();
            conn.setRequestProperty(headerName, headerValue.append(StringDecoder.decode(135,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decode(14, ""))).append(boundary).toString());
            // Getting the output stream connects and commits the headers, so every
            // setRequestProperty call has to happen above this line.
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            StringBuilder part = new StringBuilder();
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(567, seed * 2 % seed != 0 ? StringDecoder.decode(113, "") : "")).append(boundary);
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(3, seed * 3 % seed != 0 ? StringCipher.decode("", 47) : ""));
            // Writes the opening boundary line, then the part headers naming the file, then the
            // raw bytes and the closing boundary. writeBytes keeps only the low byte of each char,
            // so these strings and the file name go out correctly only if they are ASCII.
            dos.writeBytes(part.toString());
            part = new StringBuilder();
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(-16, seed * 2 % seed != 0 ? StringDecoder.decode(43, "") : "")).append(logFileName);
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(957, seed * 5 % seed != 0 ? StringDecoder.decode(70, "") : ""));
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(989, seed * 3 % seed == 0 ? "" : StringCipher.decode("", 75)));
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(245, seed * 3 % seed == 0 ? "" : StringDecoder.decode(54, "")));
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(1, seed * 2 % seed == 0 ? "" : StringDecoder.decode(47, "")));
            dos.writeBytes(part.toString());
            dos.write(fdat);
            seed = StringDecoder.seed();
            dos.writeBytes(StringDecoder.decode(413, seed * 5 % seed == 0 ? "" : StringCipher.decode("", 66)));
            part = new StringBuilder();
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(265, seed * 3 % seed == 0 ? "" : StringCipher.decode("", 53))).append(boundary);
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : StringDecoder.decode(106, "")));
            seed = StringDecoder.seed();
            part.append(StringDecoder.decode(20, seed * 4 % seed == 0 ? "" : StringCipher.decode("", 87)));
            dos.writeBytes(part.toString());
            // Closing dos closes the connection's output stream, which ends the request body
            // before the response is read.
            dos.flush();
            fis.close();
            bos.close();
            dos.close();
            ApiResponse apiResponse = null;
            int retry = 0;
            // Makes at most two passes over the same connection; the second pass asks it for the
            // response again and does not resend the file. handleErrorCode runs first on every
            // status, and when it asks for re-authentication the method returns -1 at once.
            while (retry <= 1) {
                try {
                    int statusCode = conn.getResponseCode();
                    seed = StringDecoder.seed();
                    if (handleErrorCode(statusCode, StringDecoder.decode(2109,
                            seed * 5 % seed == 0 ? "" : StringDecoder.decode(117, "")))) {
                        return -1;
                    }
                    StringBuffer buf2 = new StringBuffer();
                    InputStream is;
                    // Non-200 bodies come from getErrorStream, which can return null. The reader
                    // then throws, and the catch counts that as a failed pass.
                    if (statusCode == 200) {
                        is = conn.getInputStream();
                    } else {
                        is = conn.getErrorStream();
                    }
                    String encoding = conn.getContentEncoding();
                    if (encoding == null) {
                        seed = StringDecoder.seed();
                        encoding = StringDecoder.decode(6, seed * 5 % seed != 0 ? StringDecoder.decode(98, "") : "");
                    }
                    InputStreamReader isr = new InputStreamReader(is, encoding);
                    BufferedReader br = new BufferedReader(isr);
                    String line = null;
                    while ((line = br.readLine()) != null) {
                        buf2.append(line);
                    }
                    br.close();
                    isr.close();
                    is.close();
                    String body = buf2.toString();
                    apiResponse = new ApiResponse(statusCode, "", null, body);
                    int responseStatus = apiResponse.getStatusCode();
                    // Only a 200 status sets res to 0; any other status falls through to a logged
                    // retry.
                    if (responseStatus == 200) {
                        res = 0;
                        break;
                    }
                    // retry counts passes; after the second failed pass the loop ends with res
                    // still -1.
                    retry++;
                    seed = StringDecoder.seed();
                    tag = StringDecoder.decode(3, seed * 4 % seed == 0 ? "" : StringDecoder.decode(11, ""));
                    message = new StringBuilder();
                    seed = StringDecoder.seed();
                    message.append(StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : StringCipher.decode("", 91))).append(retry);
                    seed = StringDecoder.seed();
                    message.append(StringDecoder.decode(71, seed * 5 % seed != 0 ? StringDecoder.decode(40, "") : "")).append(responseStatus);
                    seed = StringDecoder.seed();
                    message.append(StringDecoder.decode(10, seed * 2 % seed == 0 ? "" : StringCipher.decode("", 56))).append(f.length());
                    seed = StringDecoder.seed();
                    message.append(StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.decode(48, "") : ""));
                    Logger.logDebug(tag, message.toString());
                    try {
                        Thread.sleep(RETRY_DELAY);
                    } catch (InterruptedException ex) {

                    }
                } catch (Exception ex) {
                    seed = StringDecoder.seed();
                    Logger.logWarningWithTrace(StringDecoder.decode(63,
                            seed * 2 % seed != 0 ? StringDecoder.decode(120, "") : ""), ex);
                    retry++;
                    seed = StringDecoder.seed();
                    tag = StringDecoder.decode(46, seed * 2 % seed != 0 ? StringCipher.decode("", 7) : "");
                    message = new StringBuilder();
                    seed = StringDecoder.seed();
                    Logger.logDebug(tag, message.append(StringDecoder.decode(4,
                            seed * 4 % seed != 0 ? StringCipher.decode("", 123) : "")).append(retry).toString());
                    try {
                        Thread.sleep(RETRY_DELAY);
                    } catch (InterruptedException ie) {

                    }
                }
            }
            // The 200 response is handed to handleResponse, then its body is parsed as a JSON
            // object. When one field equals the given value, res becomes -2. A warning with the
            // endpoint, body and file path is added only if a second field is present and holds
            // its own given value. A body that is not a JSON object, or that lacks the first
            // field, keeps res at 0.
            if (res == 0) {
                handleResponse(apiResponse);
                String responseBody = apiResponse.getBody();
                try {
                    JSONObject responseBodyObject = new JSONObject(responseBody);
                    seed = StringDecoder.seed();
                    String msg = StringDecoder.decode(6, seed * 4 % seed == 0 ? "" : StringCipher.decode("", 82));
                    seed = StringDecoder.seed();
                    if (msg.equals(responseBodyObject.getString(StringDecoder.decode(198,
                            seed * 3 % seed != 0 ? StringCipher.decode("", 110) : "")))) {
                        seed = StringDecoder.seed();
                        if (responseBodyObject.has(StringDecoder.decode(-30, seed * 3 % seed != 0 ? StringCipher.decode("", 5) : ""))) {
                            seed = StringDecoder.seed();
                            msg = StringDecoder.decode(164, seed * 2 % seed == 0 ? "" : StringDecoder.decode(113, ""));
                            seed = StringDecoder.seed();
                            if (msg.equals(responseBodyObject.getString(StringDecoder.decode(141,
                                    seed * 4 % seed == 0 ? "" : StringDecoder.decode(22, ""))))) {
                                seed = StringDecoder.seed();
                                tag = StringDecoder.decode(5, seed * 3 % seed != 0 ? StringDecoder.decode(124, "") : "");
                                message = new StringBuilder();
                                seed = StringDecoder.seed();
                                message.append(StringDecoder.decode(114, seed * 3 % seed != 0 ? StringDecoder.decode(44, "") : "")).append(endPoint);
                                seed = StringDecoder.seed();
                                message.append(StringDecoder.decode(10, seed * 5 % seed != 0 ? StringDecoder.decode(7, "") : "")).append(responseBody);
                                seed = StringDecoder.seed();
                                message.append(StringDecoder.decode(407, seed * 3 % seed != 0 ? StringDecoder.decode(93, "") : "")).append(logFile);
                                Logger.logWarning(tag, message.toString());
                            }
                        }
                        res = -2;
                    }
                } catch (JSONException ex) {
                    seed = StringDecoder.seed();
                    Logger.logWarningWithTrace(StringDecoder.decode(3,
                            seed * 5 % seed != 0 ? StringCipher.decode("", 99) : ""), ex);
                }
            }
        } catch (Exception ex) {
            seed = StringDecoder.seed();
            Logger.logWarningWithTrace(StringDecoder.decode(621,
                    seed * 4 % seed == 0 ? "" : StringDecoder.decode(93, "")), ex);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return res;
    }

    /**
     * Returns true only from the 401 case in the switch, which also clears AuthClient's token;
     * every other path returns false. In every case it logs the status code with a message for
     * that status, under the tag passed as function. A code that reaches the default case is
     * logged with an empty message.
     */
    public static boolean handleErrorCode(int statusCode, String function) {
        boolean reAuth = false;
        String errMsg;
        int seed;
        if (statusCode == 200
                || (0x139 & 0x7f) * 49 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D) {
            seed = StringCipher.seed();
            errMsg = StringCipher.decode(seed * 2 % seed == 0
                    ? ""
                    : StringCipher.decode("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.S),
                    FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.W);
        } else if (statusCode == 405
                || (0x395 & 0x7f) * 52 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B) {
            seed = StringCipher.seed();
            int offset = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.O;
            errMsg = StringCipher.decode(seed * 4 % seed == 0 && offset + 193 == offset + 7 << 2
                    ? "" : StringCipher.decode("", 95), 62);
        } else if (statusCode == 415
                || (0x307 & 0x7f) * 25 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D) {
            seed = StringCipher.seed();
            errMsg = StringCipher.decode(seed * 2 % seed != 0 ? StringDecoder.decode(44, "") : "", 6);
        } else if (statusCode == 500
                || (0x3ad & 0x7f) * 30 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D) {
            seed = StringCipher.seed();
            errMsg = StringCipher.decode(seed * 5 % seed != 0 ? StringCipher.decode("", 100) : "", 567);
        } else {
            switch(statusCode) {
                case 400: {
                    seed = StringCipher.seed();
                    errMsg = StringCipher.decode(seed * 5 % seed == 0 ? "" : StringCipher.decode("", 58), 5);
                    break;
                }
                case 401: {
                    seed = StringCipher.seed();
                    errMsg = StringCipher.decode(seed * 5 % seed != 0
                            && (0x7c & 0x7f) * 47 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                            ? StringDecoder.decode(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G, "")
                            : "", 5);
                    AuthClient.getInstance().setToken("");
                    reAuth = true;
                    break;
                }
                default:
                    errMsg = "";
                    break;
            }
        }
        StringBuilder message = new StringBuilder();
        seed = StringCipher.seed();
        message.append(StringCipher.decode(seed * 3 % seed != 0
                && (0x1f9 & 0x7f) * 36 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? StringDecoder.decode(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.T, "")
                : "", 1815)).append(statusCode);
        seed = StringCipher.seed();
        Logger.logDebug(function, message.append(StringCipher.decode(seed * 5 % seed == 0
                && (0x1df & 0x7f) * 39 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? ""
                : StringCipher.decode("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.N),
                -107)).append(errMsg).toString());
        return reAuth;
    }

    /**
     * Registers this device on the server, working on the caller's thread. It builds a URL-encoded
     * form body from Prefs.getEncKey(), the logged-in worker's id, mac and the contractor, and
     * posts it with postData up to 11 times. On a 0 status it records the key in local stores
     * before reporting true. Every exit after the null check reports through onRegistered, with
     * false for encoding errors, exhausted retries and any exception.
     */
    public static void registerDevice(Context context, final String mac, final RegisterCallback callback) {
        int seed = StringCipher.seed();
        StringCipher.decode(seed * 3 % seed == 0 && (0x22c & 0x7f) * 15 < 800
                ? "" : StringCipher.decode("", 76), 212);
        if (appContext == context) {
            appContext = context;
        }
        int statusCode = -1;
        // Without a callback nothing is sent.
        if (callback == null) {
            return;
        }
        try {
            // Reads appContext rather than the context argument, so setContext must already have
            // stored a context.
            String endPoint = appContext.getString(R.string.web_api_post_register_smart_phone);
            seed = StringCipher.seed();
            endPoint = endPoint.replace(StringCipher.decode(seed * 5 % seed != 0 && 61 + 419 == 61 + 59 << 2
                    ? StringDecoder.decode(26, "") : "", 5), deviceCode);
            StringBuilder b = new StringBuilder();
            String encKey = Prefs.getEncKey();
            // A null logged-in worker throws here; the outer catch then reports
            // onRegistered(false).
            String workerId = InnerDatabaseUtil.getInstance(appContext).getLoggingInWorker().getId();
            String contractor = DeviceInfo.getContractor();
            try {
                seed = StringCipher.seed();
                // Each value is URL-encoded between separators, so characters such as & or =
                // inside a value cannot break the form structure.
                b.append(StringCipher.decode(seed * 2 % seed == 0 && 27 + 133 == 27 + 13 << 2
                        ? "" : StringDecoder.decode(11, ""), 8));
                seed = StringCipher.seed();
                b.append(URLEncoder.encode(encKey, StringCipher.decode(seed * 5 % seed != 0 ? StringCipher.decode("", 56) : "", 5)));
                seed = StringCipher.seed();
                b.append(StringCipher.decode(seed * 3 % seed != 0 && 15 + 113 == 15 + 17 << 2
                        ? StringCipher.decode("", 122) : "", 3));
                seed = StringCipher.seed();
                b.append(URLEncoder.encode(workerId, StringCipher.decode(seed * 2 % seed != 0 ? StringDecoder.decode(29, "") : "", 2009)));
                seed = StringCipher.seed();
                b.append(StringCipher.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode(34, ""), 75));
                seed = StringCipher.seed();
                b.append(URLEncoder.encode(mac, StringCipher.decode(seed * 3 % seed != 0 ? StringDecoder.decode(85, "") : "", 741)));
                seed = StringCipher.seed();
                b.append(StringCipher.decode(seed * 5 % seed != 0 && (0x2cf & 0x7f) * 12 >= 256
                        ? StringCipher.decode("", 51) : "", -12));
                seed = StringCipher.seed();
                b.append(URLEncoder.encode(contractor, StringCipher.decode(seed * 5 % seed == 0 && 13 + 379 == 13 + 85 << 2
                        ? "" : StringCipher.decode("", 49), 3)));
            } catch (UnsupportedEncodingException ex) {
                seed = StringCipher.seed();
                Logger.logException(StringCipher.decode(seed * 3 % seed != 0 ? StringCipher.decode("", 73) : "", 5), ex);
                callback.onRegistered(false);
                return;
            }
            // getBytes uses the platform default charset; the encoded values themselves are ASCII.
            byte[] body = b.toString().getBytes();
            // adjustTimestamp turns encKey into the first part of postData's credentials, and it
            // can throw here for a key it cannot parse, ending in onRegistered(false).
            String adjustedKey = adjustTimestamp(encKey);
            int r = 0;
            // Stops on the first 0 status or after attempts r = 0 through 10, pausing 500 ms after
            // each failure, including the last. Example: eleven failures mean eleven posts plus
            // about 5.5 seconds of pauses on top of network time.
            while (statusCode != 0 && r <= MAX_RETRIES) {
                statusCode = postData(endPoint, adjustedKey, encKey, body, 1);
                if (statusCode == 0) {
                    break;
                }
                r++;
                seed = StringCipher.seed();
                String tag = StringCipher.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode(80, ""), 3);
                StringBuilder message = new StringBuilder();
                seed = StringCipher.seed();
                Logger.logDebug(tag, message.append(StringCipher.decode(seed * 4 % seed == 0
                        ? "" : StringDecoder.decode(43, ""), 31)).append(r).toString());
                try {
                    Thread.sleep(RETRY_DELAY);
                } catch (InterruptedException ex) {

                }
            }
            // On success the key is stored in KeyStore along with the contractor. A key that is
            // already present is deleted and inserted again. A new key also gets a default
            // KeyStore entry and matching entries in RecordIndex, CacheDatabase and RecordStore,
            // each written in its own transaction.
            if (statusCode == 0) {
                KeyStore eStore = new KeyStore(appContext);
                // findIdByName returning -1 means the key is unknown, which selects the
                // first-registration branch.
                if (eStore.findIdByName(encKey) != -1) {
                    eStore.beginTransaction();
                    eStore.deleteByName(encKey);
                    eStore.finishTransaction(eStore.insertRecord(encKey, null, contractor));
                } else {
                    eStore.beginTransaction();
                    eStore.finishTransaction(eStore.insertRecord(encKey, null, contractor));
                    eStore.beginTransaction();
                    eStore.finishTransaction(eStore.buildDefaultEntry(encKey));
                    RecordIndex rIndex = new RecordIndex(appContext);
                    rIndex.beginTransaction();
                    rIndex.finishTransaction(rIndex.buildIndexEntry(encKey));
                    CacheDatabase cDB = new CacheDatabase(appContext);
                    cDB.beginTransaction();
                    cDB.finishTransaction(cDB.buildCacheEntry(encKey));
                    RecordStore cStore = new RecordStore(appContext);
                    cStore.beginTransaction();
                    cStore.finishTransaction(cStore.buildRecordEntry(encKey));
                }
                callback.onRegistered(true);
                return;
            }
            // Reached after all attempts failed; the last status from postData is logged.
            seed = StringCipher.seed();
            String tag = StringCipher.decode(seed * 4 % seed == 0 ? "" : StringCipher.decode("", 35), 40);
            StringBuilder message = new StringBuilder();
            seed = StringCipher.seed();
            Logger.logDebug(tag, message.append(StringCipher.decode(seed * 3 % seed != 0
                    ? StringCipher.decode("", 117) : "", 3)).append(statusCode).toString());
            callback.onRegistered(false);
        } catch (Exception e) {
            seed = StringCipher.seed();
            Logger.logWarningWithTrace(StringCipher.decode(seed * 3 % seed != 0 && 25 + 447 == 25 + 93 << 2
                    ? StringCipher.decode("", 47) : "", 6), e);
            callback.onRegistered(false);
        }
    }

    /**
     * Posts data with a header built from Base64 of adjustedKey followed by encKey. taskType picks
     * the extra headers: 1 sets one header and fixed-length streaming, 2 sets two headers, and any
     * other value sets one header plus data.length as a string. It returns -1 when setup, writing
     * or reading fails; otherwise it returns parseResult's value for the JSON answer.
     */
    private static int postData(String endPointStr, String adjustedKey, String encKey, byte[] data, int taskType) {
        int seed = StringCipher.seed();
        StringCipher.decode(seed * 4 % seed != 0 ? StringCipher.decode("", 92) : "", 2);
        // A null on either side counts as empty. Example: adjustedKey "a" and encKey null give
        // Base64 of "a", which is "YQ==".
        StringBuilder credentials = new StringBuilder().append(adjustedKey == null ? "" : adjustedKey);
        if (encKey == null) {
            encKey = "";
        }
        String authorization = Base64.encodeToString(credentials.append(encKey).toString().getBytes(), Base64.NO_WRAP);
        int statusCode = -1;
        URLConnection conn;
        try {
            URL endPoint = new URL(endPointStr);
            // openSecureConnection can return null; the next call then throws, and the catch below
            // returns -1.
            conn = WebApiClient.openSecureConnection(endPoint);
            seed = StringCipher.seed();
            String headerName = StringCipher.decode(seed * 5 % seed != 0 && (0x5b & 0x7f) * 52 >= 800
                    ? StringDecoder.decode(94, "") : "", -59);
            StringBuilder headerValue = new StringBuilder();
            seed = StringCipher.seed();
            conn.setRequestProperty(headerName, headerValue.append(StringCipher.decode(seed * 5 % seed == 0
                    ? "" : StringCipher.decode("", 42), -117)).append(authorization).toString());
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            if (taskType == 1) {
                seed = StringCipher.seed();
                headerName = StringCipher.decode(seed * 3 % seed == 0 && 5 + 259 == 5 + 61 << 2
                        ? "" : StringCipher.decode("", 34), 122);
                seed = StringCipher.seed();
                conn.setRequestProperty(headerName, StringCipher.decode(seed * 4 % seed != 0 ? StringCipher.decode("", 42) : "", 119));
                ((HttpsURLConnection) conn).setFixedLengthStreamingMode(data.length);
            } else if (taskType == 2) {
                seed = StringCipher.seed();
                headerName = StringCipher.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decode(1, ""), 145);
                seed = StringCipher.seed();
                conn.setRequestProperty(headerName, StringCipher.decode(seed * 3 % seed == 0 && (0x41 & 0x7f) * 49 >= 1999
                        ? "" : StringDecoder.decode(125, ""), 6));
                seed = StringCipher.seed();
                headerName = StringCipher.decode(seed * 2 % seed == 0 && (0x88 & 0x7f) * 50 < 1999
                        ? "" : StringDecoder.decode(98, ""), 1083);
                seed = StringCipher.seed();
                conn.setRequestProperty(headerName, StringCipher.decode(seed * 2 % seed == 0 && 37 + 219 == 37 + 27 << 2
                        ? "" : StringCipher.decode("", 24), 931));
            } else {
                seed = StringCipher.seed();
                headerName = StringCipher.decode(seed * 4 % seed == 0 && (0x28a & 0x7f) * 19 < 1999
                        ? "" : StringDecoder.decode(30, ""), 44);
                seed = StringCipher.seed();
                conn.setRequestProperty(headerName, StringCipher.decode(seed * 4 % seed != 0 ? StringDecoder.decode(88, "") : "", 28));
                seed = StringCipher.seed();
                conn.setRequestProperty(StringCipher.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode(16, ""), 377),
                        String.valueOf(data.length));
            }
            // Errors up to connect() are logged and give -1 without anything being written.
            conn.connect();
        } catch (Exception ex1) {
            seed = StringCipher.seed();
            Logger.logException(StringCipher.decode(seed * 4 % seed == 0 && 35 + 597 == 35 + 123 << 2
                    ? "" : StringCipher.decode("", 125), 1037), ex1);
            return statusCode;
        }
        try {
            // Writes the body, then reads the whole answer line by line into one string. An error
            // status makes getInputStream throw into the outer catch below, which also yields -1.
            OutputStream os = conn.getOutputStream();
            os.write(data);
            os.flush();
            os.close();
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String curLine = "";
            String response = "";
            while ((curLine = in.readLine()) != null) {
                response += curLine;
            }
            in.close();
            JSONObject jObj = null;
            int status;
            // Reads an integer status field from the JSON answer. If the text is not JSON, jObj
            // stays null; if only the field is missing, jObj is kept. Either way status becomes -1
            // and parseResult decides.
            try {
                jObj = new JSONObject(response);
                seed = StringCipher.seed();
                status = jObj.getInt(StringCipher.decode(seed * 3 % seed != 0 && (0x251 & 0x7f) * 35 >= 511
                        ? StringDecoder.decode(119, "") : "", 20));
            } catch (JSONException je) {
                seed = StringCipher.seed();
                Logger.logException(StringCipher.decode(seed * 2 % seed == 0 && (0xab & 0x7f) * 38 >= 511
                        ? "" : StringDecoder.decode(64, ""), 1131), je);
                status = -1;
            }
            // A null jObj with status -1 makes parseResult throw NullPointerException, and the
            // catch below turns that into -1.
            return parseResult(jObj, status);
        } catch (Exception ex2) {
            seed = StringCipher.seed();
            Logger.logException(StringCipher.decode(seed * 4 % seed != 0 && (0x203 & 0x7f) * 20 < 256
                    ? StringDecoder.decode(79, "") : "", 149), ex2);
        }
        return statusCode;
    }

    /**
     * Returns 0 at once when status is 0. Otherwise it reads a nested object and two strings from
     * it, then compares clientCode with a given value. It returns 0 only when they match and the
     * further check also holds, and -1 otherwise; a failed JSON lookup returns -1.
     */
    private static int parseResult(JSONObject json, int status) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(4, seed * 4 % seed == 0
                && (0x16e & 0x7f) * 37 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? "" : StringDecoder.decode(96, ""));
        seed = StringDecoder.seed();
        StringDecoder.decode(5, seed * 5 % seed != 0
                && (0x234 & 0x7f) * 12 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? StringCipher.decode("", 69) : "");
        int result = -1;
        // A 0 status skips every lookup, so a successful answer is accepted even when json has no
        // nested object.
        if (status == 0) {
            return status;
        }
        String clientCode;
        String adjustedDeviceCode;
        boolean matched;
        try {
            seed = StringDecoder.seed();
            int check = seed * 4 % seed;
            int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M;
            JSONObject o = json.getJSONObject(StringDecoder.decode(6, check == 0 && base + 385 == base + 85 << 2
                    ? "" : StringCipher.decode("", 64)));
            seed = StringDecoder.seed();
            String key = seed * 2 % seed != 0
                    && (0x1af & 0x7f) * 17 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B
                    ? StringCipher.decode("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.t)
                    : "";
            clientCode = o.getString(StringDecoder.decode(1849, key));
            seed = StringDecoder.seed();
            adjustedDeviceCode = o.getString(StringDecoder.decode(3, seed * 4 % seed != 0 ? StringDecoder.decode(50, "") : ""));
            seed = StringDecoder.seed();
            key = seed * 4 % seed == 0
                    && (0x380 & 0x7f) * 32 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                    ? "" : StringDecoder.decode(52, "");
            matched = clientCode.equals(StringDecoder.decode(-30, key));
        } catch (JSONException je) {
            return -1;
        }
        int base = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.h;
        // matched alone does not decide; result stays -1 unless the second test also holds.
        if (matched && base + 111 == base + 27 << 2) {
            result = 0;
        }
        seed = StringDecoder.seed();
        String tagKey = seed * 2 % seed == 0
                && (0xc1 & 0x7f) * 54 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
                ? "" : StringCipher.decode("", 62);
        String tag = StringDecoder.decode(99, tagKey);
        StringBuilder message = new StringBuilder();
        seed = StringDecoder.seed();
        String part = seed * 3 % seed == 0
                && (0x2c4 & 0x7f) * 45 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? "" : StringDecoder.decode(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F, "");
        message.append(StringDecoder.decode(165, part)).append(clientCode);
        seed = StringDecoder.seed();
        part = seed * 5 % seed == 0
                && (0x87 & 0x7f) * 23 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C
                ? "" : StringCipher.decode("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M);
        // Both strings are logged as a warning on every path that gets this far, including a
        // match.
        Logger.logWarning(tag, message.append(StringDecoder.decode(171, part)).append(adjustedDeviceCode).toString());
        return result;
    }

    /**
     * Listener for pingServer. onResult receives false on failures and, after a 200 answer,
     * whether the address matched. onUpdate is called only by checkOnline's task, with
     * pingServer's return value.
     */
    public static interface StatusListener {
        public abstract void onResult(boolean result);
        public abstract void onUpdate(boolean result);
    }

    /**
     * registerDevice calls it with true after a 0 status and the local store updates, and with
     * false otherwise.
     */
    public static interface RegisterCallback {
        public abstract void onRegistered(boolean result);
    }
}
