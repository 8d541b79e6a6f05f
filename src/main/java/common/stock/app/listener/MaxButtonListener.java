package common.stock.app.listener;

import android.view.View;
import com.ellevik.stockscreener.util.NumberUtils;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Fills in the most whole shares the available funds buy at the order's price (the limit price,
 * or the latest price for a market order).
 */
public class MaxButtonListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public MaxButtonListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        double price = activity.tradeMode == 0
                ? NumberUtils.parseDouble(activity.quantityInput.getText().toString())
                : NumberUtils.parseDouble(activity.tradePrice);
        if (!(price > 0)) {
            return;
        }
        long shares = (long) Math.floor(activity.availableFunds / price);
        activity.priceInput.setText(String.valueOf(Math.max(0, shares)));
        activity.priceInput.setSelection(activity.priceInput.getText().length());
    }
}
