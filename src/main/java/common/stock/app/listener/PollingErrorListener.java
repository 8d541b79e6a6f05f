package common.stock.app.listener;

import common.stock.app.chart.polling.PollingTask;
import unnamed.Logger;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * A poll that got no quote: logged, and the quote session is started again if it is gone, so the
 * next poll can be answered.
 */
public class PollingErrorListener implements PollingTask.ErrorListener {

    private final StockDetailActivity activity;

    public PollingErrorListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        Logger.w("StockDetailActivity", "polling error:" + (e == null ? "" : e.getMessage()));
        if (!activity.isFinishing()) {
            activity.ensureCommunicationService();
        }
    }
}
