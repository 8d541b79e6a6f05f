package app.screener.core.listener;

import android.view.ViewTreeObserver;

import com.ellevik.stockscreener.activity.MoreHotStockActivity;

/** Each layout of the stock list page re-fits the list under its header. */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final MoreHotStockActivity activity;

    public GlobalLayoutListener(MoreHotStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.adjustHeaderPosition();
    }
}
