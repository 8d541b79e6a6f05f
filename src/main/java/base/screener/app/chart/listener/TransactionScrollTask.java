package base.screener.app.chart.listener;

import com.ellevik.stockscreener.chart.fragment.FenshiChartFragment;

/**
 * Posted when the intraday page becomes visible: scrolls its trade list to the newest trade.
 */
public class TransactionScrollTask implements Runnable {
    private final FenshiChartFragment fragment;

    public TransactionScrollTask(FenshiChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollTransactionsToEnd();
    }
}
