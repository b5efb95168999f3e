package com.quasanor.ksas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quasanor.ksas.farming.view.KsasWebView;

/**
 * A page of the farm server's mobile site in a KsasWebView: the base URL of the host in use followed
 * by the page's path, loaded with the session cookies and, when given, one more cookie. The web view
 * hides itself and loads its error page when loading fails; it is shown again once a page (the
 * error page too) has loaded.
 */
public class ContentFragment extends ThrottledFragment implements ManagedFragment, KsasWebView.ErrorListener {
    private static final String ARG_PATH = "path";
    private static final String ARG_COOKIE = "cookie";

    protected KsasWebView webView = null;

    public static Fragment create(String path, String cookie) {
        return withArguments(new ContentFragment(), path, cookie);
    }

    static <T extends Fragment> T withArguments(T fragment, String path, String cookie) {
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_COOKIE, cookie);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = (KsasWebView) inflater.inflate(R.layout.fragment_web, container, false);
        webView.setKsasWebViewListner(this);
        Bundle args = getArguments();
        String path = args == null || args.getString(ARG_PATH) == null ? "" : args.getString(ARG_PATH);
        String cookie = args == null ? null : args.getString(ARG_COOKIE);
        String url = KsasWebView.getUrl(getActivity(), R.string.web_mobile_base_url) + path;
        webView.loadKsasUrl(url, cookie == null || cookie.isEmpty() ? null : new String[]{cookie});
        return webView;
    }

    @Override
    public void onError() {
        // the error page being loaded tells the user; onPageLoaded shows it
    }

    @Override
    public void onPageLoaded() {
        webView.setVisibility(View.VISIBLE);
    }
}
