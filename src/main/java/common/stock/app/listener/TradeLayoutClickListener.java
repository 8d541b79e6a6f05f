/*
 * Resets the order panel to a limit order each time the trade bar is tapped.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The bottom bar's trade: opens the order panel on a limit order at the latest price.
 */
public class TradeLayoutClickListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public TradeLayoutClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // OrderTotal and the submit listener read mode 0 as the limit type, so the limit price row
        // is shown along with it.
        activity.tradeMode = 0;
        activity.tradeTypeText.setText(activity.getResources().getString(2131689735));
        activity.sharesPanel.setVisibility(View.VISIBLE);
        // A price of "--" or an empty one means no price is known yet, and the input then keeps
        // its earlier text.
        if (!"--".equals(activity.tradePrice) && !activity.tradePrice.isEmpty()) {
            activity.quantityInput.setText(activity.tradePrice);
        }
        activity.refreshAvailableFundsView();
        activity.orderPanel.setVisibility(View.VISIBLE);
    }
}
