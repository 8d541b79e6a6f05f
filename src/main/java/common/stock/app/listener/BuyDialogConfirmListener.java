package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Confirms a market order: the panel's type becomes market (mode 1), the limit price row is hidden,
 * and the total follows the latest price.
 */
public class BuyDialogConfirmListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public BuyDialogConfirmListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tradeMode = 1;
        activity.tradeTypeText.setText(activity.getResources().getString(2131689745));
        activity.sharesPanel.setVisibility(View.GONE);
        OrderTotal.refresh(activity);
        activity.buyDialog.dismiss();
    }
}
