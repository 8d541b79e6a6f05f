package app.screener.core.listener;

import com.ellevik.stockscreener.activity.MoreHotStockActivity;

/**
 * Fits the stock list to its scroll view: what lies above the list scrolls away first (the scroll
 * view's top height), and the list fills the scroll view's height.
 */
public class HeaderAdjustTask implements Runnable {

    private final MoreHotStockActivity activity;

    public HeaderAdjustTask(MoreHotStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.nestedScrollView == null || activity.listComponent == null) {
            return;
        }
        int top = activity.listComponent.getTop();
        int height = activity.nestedScrollView.getHeight();
        if (activity.nestedScrollView.getTopViewHeight() != top) {
            activity.nestedScrollView.setTopViewHeight(top);
        }
        if (height > 0 && activity.listComponent.getExpectedHeight() != height) {
            activity.listComponent.setExpectedHeight(height);
        }
    }
}
