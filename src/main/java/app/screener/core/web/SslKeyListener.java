/*
 * Key listener for the certificate-error dialog that treats Back like Cancel: it cancels the page
 * load and closes the dialog.
 */
package app.screener.core.web;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;

import com.ellevik.stockscreener.fragment.WebViewFragment;

/** Back on the certificate-error dialog: stops loading the page and closes the dialog, as Cancel does. */
public class SslKeyListener implements DialogInterface.OnKeyListener {
    public final WebViewFragment fragment;
    public final SslErrorHandler handler;

    public SslKeyListener(WebViewFragment fragment, SslErrorHandler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-up of Back acts, so one press cancels once. Its key-down and every other
        // key return false and fall through to the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            handler.cancel();
            dialog.dismiss();
            // Returning true consumes the event, so the default Back handling does not also run.
            return true;
        }
        return false;
    }
}
