package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Confirms a limit order: the panel's type becomes limit (mode 0), the limit price row shows, and
 * the total follows the limit price.
 */
public class SellDialogConfirmListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public SellDialogConfirmListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tradeMode = 0;
        activity.tradeTypeText.setText(activity.getResources().getString(2131689735));
        activity.sharesPanel.setVisibility(View.VISIBLE);
        OrderTotal.refresh(activity);
        activity.sellDialog.dismiss();
    }
}
