/*
 * Dismisses the activity's order detail dialog and leaves the order panel and its inputs as they
 * are.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Closes the order detail dialog.
 */
public class OrderDialogCloseListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public OrderDialogCloseListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is read when tapped, so it must exist by then.
        activity.orderDetailDialog.dismiss();
    }
}
