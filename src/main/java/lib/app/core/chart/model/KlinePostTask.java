package lib.app.core.chart.model;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.KlineChartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Main-thread half of a kline answer: hands the model's chart data, as the answer left it, to
 * each presenter that was attached when the answer came.
 */
public class KlinePostTask implements Runnable {

    private final KlineChartModel.KlineDataClient client;
    private final List<ChartModel.Presenter> presenters;

    public KlinePostTask(KlineChartModel.KlineDataClient client, List<ChartModel.Presenter> presenters) {
        this.client = client;
        this.presenters = presenters;
    }

    @Override
    public void run() {
        KlineChartModel model = client.getModel();
        for (ChartModel.Presenter presenter : new ArrayList<>(presenters)) {
            presenter.chartDataDidChange(model.getChartData());
        }
    }
}
