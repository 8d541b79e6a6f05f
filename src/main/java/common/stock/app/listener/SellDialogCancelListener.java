/*
 * Dismisses the activity's sell dialog on a tap and changes no order setting, so the panel keeps
 * its previous trade mode.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A tap outside the limit order chooser closes it.
 */
public class SellDialogCancelListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public SellDialogCancelListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sellDialog.dismiss();
    }
}
