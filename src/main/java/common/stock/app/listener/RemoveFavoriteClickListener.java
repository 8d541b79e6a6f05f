/*
 * Sets the page's collected state to false on each tap, so repeated taps keep the stock off the
 * watchlist instead of toggling it.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Removes the stock from the watchlist.
 */
public class RemoveFavoriteClickListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public RemoveFavoriteClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setCollectedState(false);
    }
}
