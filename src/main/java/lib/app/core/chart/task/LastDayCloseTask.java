package lib.app.core.chart.task;

import com.ellevik.stockscreener.chart.model.PreChartModel;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import unnamed.BaseStruct;

/**
 * The main-thread half of PreChartModel's previous-close answer (data id 6): the close goes to the
 * chart data, which draws it as the base line, and the pre-market curve is then requested.
 */
public class LastDayCloseTask implements Runnable {
    public static final int ID_PRE_CLOSE = 6;

    private final PreChartModel.LastDayCloseClient client;
    private final BaseStruct struct;

    public LastDayCloseTask(PreChartModel.LastDayCloseClient client, BaseStruct struct) {
        this.client = client;
        this.struct = struct;
    }

    @Override
    public void run() {
        PreChartModel model = client.getModel();
        if (struct instanceof StuffCurveStruct) {
            double[] closes = ((StuffCurveStruct) struct).getData(ID_PRE_CLOSE);
            if (closes != null && closes.length > 0 && closes[closes.length - 1] > 0) {
                model.getChartData().setPreClose(closes[closes.length - 1]);
            }
        }
        if (model.subClient != null) {
            model.subClient.request();
        }
    }
}
