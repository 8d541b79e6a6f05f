package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Steps the order panel's limit price up by 0.01 (not below zero).
 */
public class LoadingPanelListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public LoadingPanelListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StepInput.step(activity.quantityInput, 0.01, 2);
    }
}
