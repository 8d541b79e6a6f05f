package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Steps the order panel's share count down by 1 (not below zero).
 */
public class ContentPanelListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public ContentPanelListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StepInput.step(activity.priceInput, -1, 0);
    }
}
