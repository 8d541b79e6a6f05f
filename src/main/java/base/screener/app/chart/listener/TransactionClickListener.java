package base.screener.app.chart.listener;

import com.ellevik.stockscreener.adapter.TransactionAdapter;
import com.ellevik.stockscreener.chart.fragment.FenshiChartFragment;

/**
 * The trade list's rows changed: the intraday page keeps its newest trade in view.
 */
public class TransactionClickListener implements TransactionAdapter.TransactionChangeListener {
    private final FenshiChartFragment fragment;

    public TransactionClickListener(FenshiChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChanged(boolean isClear) {
        fragment.scrollTransactionsToEnd();
    }
}
