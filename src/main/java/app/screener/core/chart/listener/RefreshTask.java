package app.screener.core.chart.listener;

import com.ellevik.stockscreener.chart.data.KlineChartData;
import com.ellevik.stockscreener.chart.fragment.KlineChartFragment;

/**
 * The end of the K-line page's refresh pause: updates are taken again and the model's current
 * data is drawn.
 */
public class RefreshTask implements Runnable {
    private final KlineChartFragment fragment;

    public RefreshTask(KlineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        KlineChartFragment.markRefreshing(fragment, false);
        KlineChartData data = fragment.model == null ? null : fragment.model.getChartData();
        if (data != null) {
            fragment.chartDataDidChange(data);
        }
    }
}
