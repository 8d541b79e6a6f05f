package lib.app.core.chart.model;

import com.ellevik.stockscreener.chart.model.FenshiChartModel;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import lib.app.core.chart.data.MultiDayChartData;
import unnamed.BaseStruct;

/**
 * Main-thread handling of the answer to the multi-day request: its day times (data id 1) are the
 * dates (yyyyMMdd) of the last trading days. The latest DAY_COUNT of them, oldest first, each get
 * a day client in its slot (a client already there is cancelled), which asks for that day's
 * curve. Answers of another kind, or that come when no presenter is attached, are dropped.
 */
public class MultiFenshiPostTask implements Runnable {

    private final FenshiChartModel.MultiFenshiDataClient client;
    private final BaseStruct response;

    public MultiFenshiPostTask(FenshiChartModel.MultiFenshiDataClient client, BaseStruct response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
        FenshiChartModel model = client.getModel();
        if (model.getPresenter() == null || model.getPresenter().isEmpty()
                || !(response instanceof StuffCurveStruct)) {
            return;
        }
        double[] dates = ((StuffCurveStruct) response).getData(1);
        if (dates == null || dates.length == 0) {
            return;
        }
        int count = Math.min(dates.length, MultiDayChartData.DAY_COUNT);
        int first = dates.length - count;
        for (int slot = 0; slot < count; slot++) {
            FenshiChartModel.FenshiDayDataClient old = model.subClients[slot];
            if (old != null) {
                old.cancel();
            }
            FenshiChartModel.FenshiDayDataClient dayClient =
                    model.new FenshiDayDataClient(slot, (int) dates[first + slot]);
            model.subClients[slot] = dayClient;
            dayClient.request();
        }
    }
}
