package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A tap on the order type row: opens the order type chooser showing the type in use (limit: the
 * limit chooser, market: the market chooser); its other type is one tap away.
 */
public class ClearRowListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public ClearRowListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tradeMode == 0) {
            activity.createSellDialog().show();
        } else {
            activity.createBuyDialog().show();
        }
    }
}
