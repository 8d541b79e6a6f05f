package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * In the market order chooser, the limit type: the limit chooser takes its place.
 */
public class BuyDialogSwitchListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public BuyDialogSwitchListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.buyDialog.dismiss();
        activity.createSellDialog().show();
    }
}
