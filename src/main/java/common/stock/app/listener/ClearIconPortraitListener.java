/*
 * Empties quantityInput, the field the 0.01 step buttons change as the limit price. The share
 * count held in priceInput is left as it was.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Clears the limit price of the order panel.
 */
public class ClearIconPortraitListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public ClearIconPortraitListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.quantityInput.setText("");
    }
}
