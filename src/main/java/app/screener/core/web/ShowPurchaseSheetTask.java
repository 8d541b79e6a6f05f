package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

/** The page asked to buy the radar: the subscription sheet opens, on the main thread. */
public class ShowPurchaseSheetTask implements Runnable {
    private final WvjbWebViewFragment fragment;

    public ShowPurchaseSheetTask(WvjbWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.showPurchaseSheet();
        fragment.bottomSheetDialog.show();
    }
}
