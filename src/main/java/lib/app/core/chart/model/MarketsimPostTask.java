package lib.app.core.chart.model;

import com.ellevik.stockscreener.chart.data.KlineChartData;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.MarketsimTradeModel;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseStruct;

/**
 * Main-thread handling of a simulated-trade kline answer: the first page builds the model's chart
 * data, later pages are merged into it; a page of fewer than the 400 points asked for marks all
 * data loaded; then each attached presenter gets the data. Answers of another kind, or that come
 * when no presenter is attached, are dropped.
 */
public class MarketsimPostTask implements Runnable {

    private final MarketsimTradeModel.MarketsimDataClient client;
    private final BaseStruct response;

    public MarketsimPostTask(MarketsimTradeModel.MarketsimDataClient client, BaseStruct response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
        MarketsimTradeModel model = client.getModel();
        List<ChartModel.Presenter> presenters = model.getPresenter();
        if (presenters == null || presenters.isEmpty() || !(response instanceof StuffCurveStruct)) {
            return;
        }
        StuffCurveStruct curve = (StuffCurveStruct) response;
        KlineChartData chartData = model.getChartData();
        if (chartData == null) {
            model.chartData = new KlineChartData(curve, model.getPeriod(), model.stock);
        } else {
            chartData.updateData(curve);
        }
        model.isRequesting = false;
        model.allRequested = curve.getTotalPoint() < 400;
        for (ChartModel.Presenter presenter : new ArrayList<>(presenters)) {
            presenter.chartDataDidChange(model.chartData);
        }
    }
}
