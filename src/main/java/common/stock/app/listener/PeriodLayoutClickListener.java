package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The bottom bar's tools: the drawing menu of the portrait page shown.
 */
public class PeriodLayoutClickListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public PeriodLayoutClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPreviousPage();
    }
}
