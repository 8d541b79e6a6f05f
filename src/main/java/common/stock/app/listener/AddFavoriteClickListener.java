/*
 * Binds a view tap to StockDetailActivity.setCollectedState(true). Each tap sets the collected
 * state on and never toggles it off, so repeated taps ask for the same state.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Adds the stock to the watchlist.
 */
public class AddFavoriteClickListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public AddFavoriteClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setCollectedState(true);
    }
}
