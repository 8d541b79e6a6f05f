package lib.app.core.chart.model;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.FenshiChartModel;

import java.util.ArrayList;
import java.util.List;

import lib.app.core.chart.data.FenshiChartData;

/**
 * Main-thread half of a day-curve answer: hands the updated intraday data to each presenter that
 * was attached when the answer came.
 */
public class FenshiDayPostTask implements Runnable {

    private final FenshiChartModel.FenshiDayDataClient client;
    private final FenshiChartData chartData;
    private final List<ChartModel.Presenter> presenters;

    public FenshiDayPostTask(FenshiChartModel.FenshiDayDataClient client, FenshiChartData chartData,
                             List<ChartModel.Presenter> presenters) {
        this.client = client;
        this.chartData = chartData;
        this.presenters = presenters;
    }

    @Override
    public void run() {
        for (ChartModel.Presenter presenter : new ArrayList<>(presenters)) {
            presenter.chartDataDidChange(chartData);
        }
    }
}
