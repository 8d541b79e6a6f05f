package common.stock.app.listener;

import common.stock.app.chart.polling.PollingTask;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/** Each polled quote updates the stock page: the price, its change against the last close, and the open. */
public class PollingDataListener implements PollingTask.DataListener {

    private final StockDetailActivity activity;

    public PollingDataListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(PollingTask.Quote quote) {
        if (activity.isFinishing()) {
            return;
        }
        activity.updateQuoteAndHighlight(quote.time, quote.lastClose, quote.price, quote.open);
    }
}
