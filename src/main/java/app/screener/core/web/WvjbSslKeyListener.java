/*
 * Back key on the bridged page's certificate-error dialog: it acts on key-up only, cancelling the
 * load and dismissing the dialog.
 */
package app.screener.core.web;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;

import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

/** Back on the certificate dialog refuses the page, as Cancel does. */
public class WvjbSslKeyListener implements DialogInterface.OnKeyListener {
    private final SslErrorHandler handler;

    public WvjbSslKeyListener(WvjbWebViewFragment fragment, SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key-down of Back and any other key return false and go to the dialog's usual handling,
        // so each press cancels once, on release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            handler.cancel();
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
