/*
 * Shares the selected screener by mail: it generates the share code, asks the fragment to share to
 * the app with the package name below, then closes the share sheet.
 */
package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.ScreenerFragment;

/** The share sheet's mail row: sends the chosen screener's link through the mail app. */
public class ShareClickListener implements View.OnClickListener {

    public static final String MAIL_PACKAGE = "com.google.android.gm";

    private final ScreenerFragment fragment;

    public ShareClickListener(ScreenerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With no chosen screener nothing is sent and the sheet stays open.
        if (fragment.currentScreener == null) {
            return;
        }
        fragment.generateShareCode(fragment.currentScreener);
        fragment.shareToApp(MAIL_PACKAGE);
        if (fragment.shareDialog != null) {
            fragment.shareDialog.dismiss();
        }
    }
}
