/*
 * Main-thread step after PreChartModel builds pre-market chart data: each presenter in the given
 * list gets chartDataDidChange with that same PreChartData.
 */
package lib.app.core.chart.task;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.PreChartModel;

import java.util.ArrayList;
import java.util.List;

import lib.app.core.chart.data.PreChartData;

/**
 * The main-thread half of PreChartModel's pre-market curve: each presenter hears that the chart
 * data changed.
 */
public class ChartDataTask implements Runnable {
    private final PreChartModel.ChartDataClient client;
    private final List presenters;
    private final PreChartData chartData;

    public ChartDataTask(PreChartModel.ChartDataClient client, List presenters, PreChartData chartData) {
        this.client = client;
        this.presenters = presenters;
        this.chartData = chartData;
    }

    @Override
    public void run() {
        // Looping over a copy keeps the iteration stable if the shared list changes while
        // presenters run.
        for (Object presenter : new ArrayList<Object>(presenters)) {
            // The list is raw, so entries that are not presenters, null included, are skipped.
            if (presenter instanceof ChartModel.Presenter) {
                ((ChartModel.Presenter) presenter).chartDataDidChange(chartData);
            }
        }
    }
}
