/*
 * Wraps an Android WebView that loads pages on a host chosen by the application, with JavaScript
 * on and file access off. Before a page loads, loadKsasUrl clears every cookie and then sets the
 * auth client's session cookie, a fixed cookie and any cookies the caller passes, all under one
 * base host. PageErrorClient swaps in a built-in error page when a load fails, an SSL error occurs
 * or a marked URL starts. ConsoleChromeClient logs console output and grants geolocation only to
 * the base origin. An optional ErrorListener, held weakly, hears about errors and finished pages.
 */
package com.quasanor.ksas.farming.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;
import com.quasanor.ksas.AuthClient;
import com.quasanor.ksas.KsasApplication;
import com.quasanor.ksas.KeyValue;
import com.quasanor.ksas.Logger;
import com.quasanor.ksas.R;
import com.quasanor.ksas.StringDecoder;
import com.quasanor.ksas.StringDecoder2;

import java.lang.ref.WeakReference;

public class KsasWebView extends WebView {

    /**
     * Always set to this in init, so the inner clients and loadKsasUrl reach the same view through
     * it.
     */
    private KsasWebView mWebView;

    /**
     * A weak reference, so this view does not keep the listener alive; each use must check both
     * the reference and what it returns.
     */
    private WeakReference<ErrorListener> mErrorListener;

    public KsasWebView(Context context) {
        super(context);
        init();
    }

    public KsasWebView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    /**
     * Both constructors call this, so every instance gets the same settings and clients before its
     * first load.
     */
    private final void init() {

        mWebView = this;

        final WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // File access and both file URL access flags are turned off, so loaded pages cannot read
        // local files even with JavaScript on.
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        setWebViewClient(new PageErrorClient());
        setWebChromeClient(new ConsoleChromeClient());

    }

    /**
     * Puts a fixed decoded prefix in front of the script. Depending on the API level, it either
     * loads the result as a URL or evaluates it and logs the returned value.
     */
    public void evaluateJavascript(String script) {
        String js = new StringBuilder()
                .append(StringDecoder2.replace("", 705))
                .append(script)
                .toString();
        // Older platforms have no evaluateJavascript, so the script is loaded as a URL instead
        if (Build.VERSION.SDK_INT < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.F) {
            loadUrl(js);
        } else {
            evaluateJavascript(js, new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    // The platform passes the result as an Object; the cast assumes it is a
                    // String.
                    onJavascriptResult((String) value);
                }

                public void onJavascriptResult(String result) {
                    Logger.logDebug(StringDecoder2.replace("", 79),
                            new StringBuilder()
                                    .append(StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.s))
                                    .append(result)
                                    .toString()
                    );
                }
            });
        }
    }

    /**
     * Cookies must be in the cookie manager before loadUrl is called, so that the first request
     * carries them.
     */
    public void loadKsasUrl(String url, String[] cookies) {

        final KsasWebView mWebView = this.mWebView;

        mWebView.setVisibility(View.VISIBLE);

        // With no session entry, the session cookie is still written, with an empty value between
        // its decoded prefix and suffix.
        final KeyValue jsess = AuthClient.getInstance().getSessionEntry();

        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears everything first, so no earlier session's cookies survive next to the new ones.
        cookieManager.removeAllCookie();

        // Two cookies are always set: the session cookie built from the entry's value, and one
        // fixed decoded string.
        final String[] sessionCookies = new String[]{
                new StringBuilder()
                .append(StringDecoder2.replace("", 112))
                .append(jsess == null ? "" : jsess.getValue())
                .append(StringDecoder2.replace("", 441))
                .toString(),
                StringDecoder2.replace("", 6),
        };

        // Cookies are scoped to the base host resolved by getUrl, not to the url argument, so they
        // only go with requests to that host.
        final String host = getUrl(getContext(), R.string.web_mobile_base_url);

        // Each session cookie gets the same two decoded suffix strings appended before it is
        // stored.
        for (final String cookie : sessionCookies) {
            cookieManager.setCookie(
                    host,
                    new StringBuilder()
                            .append(cookie)
                            .append(StringDecoder2.replace("", 168))
                            .append(StringDecoder2.replace("", -13))
                            .toString()
            );
        }

        // Extra caller cookies get their own pair of suffixes; both branches load the same url
        // once cookies are in place.
        if(cookies != null){
            for (final String cookie : cookies) {
                cookieManager.setCookie(
                        host,
                        new StringBuilder()
                                .append(cookie)
                                .append(StringDecoder2.replace("", -49))
                                .append(StringDecoder2.replace("", 4))
                                .toString()
                );
            }

            loadUrl(url);

        } else {
            loadUrl(url);
        }
    }

    public void setJavaScriptInterface(Object object) {
        // The interface is exposed to page scripts under a decoded name; if this is called more
        // than once, the later object takes that name.
        mWebView.addJavascriptInterface(object, StringDecoder.lastIndexOf(1197, ""));
    }

    /**
     * Formats the given string resource with the application's host name as its argument. If the
     * host equals the dev host resource, the pre host resource is used instead, so dev and pre
     * build the same URL.
     */
    public static String getUrl(Context context, int resId) {

        String hostName = ((KsasApplication) context.getApplicationContext()).getHostName();

        // The development host is served through the pre-release host
        if(hostName.equals(context.getString(R.string.host_dev))){
            hostName = context.getString(R.string.host_pre);
        }

        return context.getString(
            resId,
            hostName
        );
    }

    public void setKsasWebViewListner(ErrorListener listener) {
        mErrorListener = new WeakReference<ErrorListener>(listener);
    }

    private static String createErrHtml() {
        return StringDecoder.lastIndexOf(30, "");
    }

    private class PageErrorClient extends WebViewClient {

        /**
         * Sets the view's visibility, loads the inline error HTML with decoded MIME type and
         * encoding, then tells the listener, if it is still alive.
         */
        private void loadErrorPage() {
            mWebView.setVisibility(FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.P);
            mWebView.loadData(createErrHtml(), StringDecoder2.replace("", 72), StringDecoder2.replace("", 4));

            if (mErrorListener != null) {
                final ErrorListener listener = mErrorListener.get();
                if (listener != null) {
                    listener.onError();
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.logDebug(StringDecoder2.replace("", 3), StringDecoder2.replace("", 527) + url);
            // A URL containing a decoded marker string is treated as an error: the error page is
            // shown and the current load is stopped.
            if (url.contains(StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G))) {
                loadErrorPage();
                mWebView.stopLoading();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.logDebug(StringDecoder2.replace("", -23), StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.V) + url);
            // Called for every finished page, whatever its URL.
            if (mErrorListener != null) {
                final ErrorListener listener = mErrorListener.get();
                if (listener != null) {
                    listener.onPageLoaded();
                }
            }
        }

        /**
         * Older callback with no request info, so every error it reports shows the error page.
         */
        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger.logDebug(StringDecoder.lastIndexOf(-16, ""), StringDecoder.lastIndexOf(4, "") + errorCode + StringDecoder.lastIndexOf(6, "") + description);
            loadErrorPage();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Logger.logDebug(StringDecoder2.replace("", 6), StringDecoder2.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.a) + error);
            // Only main frame failures replace the page; failed subresources are logged and
            // ignored.
            if (request.isForMainFrame()) {
                loadErrorPage();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.logDebug(StringDecoder2.replace("", 76), StringDecoder2.replace("", 88) + error.getPrimaryError());
            // The request is cancelled, so the page with the certificate error is never shown.
            loadErrorPage();
            handler.cancel();
        }
    }

    private class ConsoleChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

            Logger.logDebug(StringDecoder2.replace("", 6), new StringBuilder()
                    .append(StringDecoder2.replace("", 3))
                    .append(consoleMessage.message())
                    .append(StringDecoder2.replace("", 4))
                    .append(consoleMessage.sourceId())
                    .append(StringDecoder2.replace("", 1653))
                    .append(consoleMessage.lineNumber())
                    .toString()
            );
            // Returning true marks the message as handled after it is logged.
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            Logger.logDebug(StringDecoder2.replace("", 7), StringDecoder2.replace("", 70) + origin);

            // The last argument, false, means the decision is not kept, so this prompt runs again
            // on the next request.
            callback.invoke(origin, isBaseOrigin(origin), false);
        }

        /**
         * Compares host and scheme with the base URL, ignoring case, while port and path are not
         * checked. An origin with the same scheme and host in capitals passes, but a null origin
         * or one without a host or scheme fails.
         */
        private boolean isBaseOrigin(String origin) {
            if (origin == null) {
                return false;
            }
            final Uri originUri = Uri.parse(origin);
            final Uri baseUri = Uri.parse(getUrl(KsasWebView.this.getContext(), R.string.web_mobile_base_url));
            final String originHost = originUri.getHost();
            final String originScheme = originUri.getScheme();
            return originHost != null && originScheme != null
                    && originHost.equalsIgnoreCase(baseUri.getHost())
                    && originScheme.equalsIgnoreCase(baseUri.getScheme());
        }
    }

    /**
     * Both methods run on the WebView client callbacks; onError can run after onPageLoaded for the
     * same view.
     */
    public interface ErrorListener {
        public void onError();

        public void onPageLoaded();
    }
}
