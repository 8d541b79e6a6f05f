package lib.app.core.chart.task;

import com.ellevik.stockscreener.chart.model.PreChartModel;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import unnamed.BaseStruct;

/**
 * The main-thread half of PreChartModel's last-trading-day answer (the daily bar's date, data id
 * 1, as yyyyMMdd): that day's data is then requested.
 */
public class PreDateTask implements Runnable {
    public static final int ID_DATE = 1;

    private final PreChartModel.PreDateClient client;
    private final BaseStruct struct;

    public PreDateTask(PreChartModel.PreDateClient client, BaseStruct struct) {
        this.client = client;
        this.struct = struct;
    }

    @Override
    public void run() {
        if (!(struct instanceof StuffCurveStruct)) {
            return;
        }
        double[] dates = ((StuffCurveStruct) struct).getData(ID_DATE);
        if (dates == null || dates.length == 0 || dates[dates.length - 1] <= 0) {
            return;
        }
        PreChartModel model = client.getModel();
        model.new DayDataClient((int) dates[dates.length - 1]).request();
    }
}
