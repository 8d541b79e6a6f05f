package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The title bar's favourite icon adds the stock to the watchlist, or removes it.
 */
public class TitleBarSecondOptionListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public TitleBarSecondOptionListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setCollectedState(!activity.stock.isCollected());
    }
}
