package lib.app.core.chart.task;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.PreChartModel;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.util.ArrayList;
import java.util.List;

import app.common.core.data.source.ChartDataSource;
import unnamed.BaseStruct;

/**
 * The main-thread half of PreChartModel's answer for one trading day's volumes (data id 13): the
 * request is over, the volumes go to the chart data and the presenters hear of the change.
 */
public class DayDataTask implements Runnable {
    public static final int ID_VOLUME = 13;

    private final PreChartModel.DayDataClient client;
    private final BaseStruct struct;

    public DayDataTask(PreChartModel.DayDataClient client, BaseStruct struct) {
        this.client = client;
        this.struct = struct;
    }

    @Override
    public void run() {
        PreChartModel model = client.getModel();
        synchronized (client) {
            model.isRequesting = false;
        }
        if (!(struct instanceof StuffCurveStruct)) {
            return;
        }
        model.getChartData().setDayVolumes(client.date,
                ChartDataSource.parseSeries(((StuffCurveStruct) struct).getData(ID_VOLUME)));
        List<ChartModel.Presenter> presenters = new ArrayList<>(model.getPresenter());
        for (ChartModel.Presenter presenter : presenters) {
            if (presenter != null) {
                presenter.chartDataDidChange(model.getChartData());
            }
        }
    }
}
