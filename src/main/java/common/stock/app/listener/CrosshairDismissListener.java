/*
 * Dismisses crosshairDialog just as CrosshairCloseListener does. The field is read when tapped, so
 * it closes whichever dialog the activity holds at that moment.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The crosshair tips dialog's confirm closes it.
 */
public class CrosshairDismissListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public CrosshairDismissListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.crosshairDialog.dismiss();
    }
}
