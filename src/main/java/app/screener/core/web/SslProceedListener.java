package app.screener.core.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.ellevik.stockscreener.fragment.WebViewFragment;

/** "Go on" of the certificate-error dialog: still stops loading the page, as Cancel does. */
public class SslProceedListener implements DialogInterface.OnClickListener {
    public final WebViewFragment fragment;
    public final SslErrorHandler handler;

    public SslProceedListener(WebViewFragment fragment, SslErrorHandler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
