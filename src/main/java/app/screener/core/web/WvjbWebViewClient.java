/*
 * WebViewClient for the bridged purchase page. Page start shows the fragment's progress bar and
 * page finish hides it. A certificate error hands its handler to showSslErrorDialog so the user
 * can choose.
 */
package app.screener.core.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The bridged web page's client: the progress bar shows while a page loads, and a certificate
 * error refuses the page and tells the user.
 */
public class WvjbWebViewClient extends WebViewClient {
    private final WvjbWebViewFragment fragment;
    private final BridgeWebView webView;

    public WvjbWebViewClient(WvjbWebViewFragment fragment, BridgeWebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // super runs first and the bar is updated after it; a null bar is skipped, so loading goes
        // on without it.
        super.onPageStarted(view, url, favicon);
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // super is not called, so the handler is left open for the dialog to settle instead of
        // being answered here.
        fragment.showSslErrorDialog(handler);
    }
}
