/*
 * Cancel button of the bridged page's certificate-error dialog: it calls cancel on the WebView's
 * SslErrorHandler, so the page with the certificate error is not loaded.
 */
package app.screener.core.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

/** The user refused the page with the certificate error. */
public class WvjbSslCancelListener implements DialogInterface.OnClickListener {
    private final SslErrorHandler handler;

    public WvjbSslCancelListener(WvjbWebViewFragment fragment, SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
