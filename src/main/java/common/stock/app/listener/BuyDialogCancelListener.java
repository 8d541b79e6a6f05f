/*
 * Dismisses the activity's buyDialog on a tap. The field is read at tap time, so the activity must
 * have assigned the dialog before this listener can fire.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A tap outside the market order chooser closes it.
 */
public class BuyDialogCancelListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public BuyDialogCancelListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.buyDialog.dismiss();
    }
}
