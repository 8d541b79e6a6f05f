package modules.app.core.chart.listener;

import com.ellevik.stockscreener.chart.data.KlineChartData;
import com.ellevik.stockscreener.chart.fragment.KlineChartLandFragment;

/**
 * The end of the landscape K-line page's reload pause: updates are taken again and the model's
 * current data is drawn.
 */
public class RefreshTask implements Runnable {
    private final KlineChartLandFragment fragment;

    public RefreshTask(KlineChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        KlineChartLandFragment.setRefreshPending(fragment, false);
        KlineChartData data = fragment.model == null ? null : fragment.model.getChartData();
        if (data != null) {
            fragment.chartDataDidChange(data);
        }
    }
}
