package app.screener.core.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

/** The user chose to go on despite the certificate error: the page is still refused. */
public class WvjbSslProceedListener implements DialogInterface.OnClickListener {
    private final SslErrorHandler handler;

    public WvjbSslProceedListener(WvjbWebViewFragment fragment, SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
