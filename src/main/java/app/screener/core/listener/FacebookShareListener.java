/*
 * Shares the selected screener through the Facebook share dialog: it generates the share code,
 * builds link content from the base URL plus that code with title and description as the quote,
 * and shows it when the dialog can display link content. The app's own share sheet closes either
 * way.
 */
package app.screener.core.listener;

import android.net.Uri;
import android.view.View;

import com.ellevik.stockscreener.fragment.ScreenerFragment;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

/** The share sheet's Facebook row: shares the chosen screener's link with its filters as the quote. */
public class FacebookShareListener implements View.OnClickListener {

    private final ScreenerFragment fragment;
    private final ShareDialog shareDialog;

    public FacebookShareListener(ScreenerFragment fragment, ShareDialog shareDialog) {
        this.fragment = fragment;
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        // With no chosen screener nothing is shared and the sheet stays open.
        if (fragment.currentScreener == null) {
            return;
        }
        fragment.generateShareCode(fragment.currentScreener);
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(fragment.shareBaseUrl + fragment.shareCode))
                .setQuote(fragment.showTitle + fragment.description)
                .build();
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(content);
        }
        if (fragment.shareDialog != null) {
            fragment.shareDialog.dismiss();
        }
    }
}
