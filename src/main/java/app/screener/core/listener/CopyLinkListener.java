/*
 * Copies the selected screener's share link to the clipboard: it generates the share code, puts
 * the base URL plus that code on the clipboard under the screener's title, confirms with a toast
 * and closes the share sheet.
 */
package app.screener.core.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ellevik.stockscreener.fragment.ScreenerFragment;

import app.core.common.util.ToastUtils;

/** The share sheet's copy row: puts the chosen screener's link on the clipboard. */
public class CopyLinkListener implements View.OnClickListener {

    private final ScreenerFragment fragment;

    public CopyLinkListener(ScreenerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getContext();
        // Without a context or a chosen screener nothing is copied and the sheet stays open.
        if (context == null || fragment.currentScreener == null) {
            return;
        }
        // This call comes before the clip is built, which reads shareCode afterwards.
        fragment.generateShareCode(fragment.currentScreener);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(fragment.showTitle,
                    fragment.shareBaseUrl + fragment.shareCode));
            ToastUtils.show(context, "Link copied");
        }
        if (fragment.shareDialog != null) {
            fragment.shareDialog.dismiss();
        }
    }
}
