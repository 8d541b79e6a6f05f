/*
 * Click listener for the Cancel button of the certificate-error dialog: it calls cancel on the
 * WebView's SslErrorHandler, so the page with the bad certificate does not load.
 */
package app.screener.core.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.ellevik.stockscreener.fragment.WebViewFragment;

/** "Cancel" of the certificate-error dialog: stops loading the page. */
public class SslCancelListener implements DialogInterface.OnClickListener {
    public final WebViewFragment fragment;
    public final SslErrorHandler handler;

    public SslCancelListener(WebViewFragment fragment, SslErrorHandler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
