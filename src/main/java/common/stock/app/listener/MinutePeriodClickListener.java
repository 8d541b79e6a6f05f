/*
 * Hands a tap to the activity, which opens the minute period popup anchored at the tapped view.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Opens the minute period chooser at the tapped view.
 */
public class MinutePeriodClickListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public MinutePeriodClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any view this listener is set on becomes the popup's anchor.
        activity.showMinutePeriodPopup(v);
    }
}
