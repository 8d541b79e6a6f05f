/*
 * WebViewClient for the plain web page. A certificate error passes its handler to the fragment's
 * showSslErrorDialog, and the dialog's listeners later cancel it. Page start shows the fragment's
 * progress bar and page finish hides it.
 */
package app.screener.core.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The web page's client: a certificate error refuses the page and tells the user (the fragment's
 * SSL dialog); the progress bar shows while a page loads.
 */
public class SslWebViewClient extends WebViewClient {
    public final WebViewFragment fragment;
    public final BridgeWebView webView;

    public SslWebViewClient(WebViewFragment fragment, BridgeWebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // super is not called, so the default answer is not given here; the handler goes to the
        // dialog, and the user's choice there settles it.
        fragment.showSslErrorDialog(handler);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A null bar is skipped here and in onPageFinished, so the page still loads without one.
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
}
