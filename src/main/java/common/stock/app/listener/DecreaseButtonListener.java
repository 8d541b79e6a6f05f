package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Steps the order panel's limit price down by 0.01 (not below zero).
 */
public class DecreaseButtonListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public DecreaseButtonListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StepInput.step(activity.quantityInput, -0.01, 2);
    }
}
