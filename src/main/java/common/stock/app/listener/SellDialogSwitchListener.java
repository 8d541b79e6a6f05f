package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * In the limit order chooser, the market type: the market chooser takes its place.
 */
public class SellDialogSwitchListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public SellDialogSwitchListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sellDialog.dismiss();
        activity.createBuyDialog().show();
    }
}
