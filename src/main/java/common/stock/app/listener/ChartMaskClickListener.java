package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A tap on the chart mask opens the pre/after-hours chart dialog.
 */
public class ChartMaskClickListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public ChartMaskClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPreFenshiDialogView();
    }
}
