/*
 * Dismisses crosshairDialog, the same step CrosshairDismissListener takes from the dialog's
 * confirm, so both ways out of the tips dialog end the same way.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A tap outside the crosshair tips dialog closes it.
 */
public class CrosshairCloseListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public CrosshairCloseListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.crosshairDialog.dismiss();
    }
}
