package lib.shared.app.data.task;

import com.ellevik.stockscreener.entity.HeatMapItemBean;
import com.ellevik.stockscreener.mvp.model.HeatMapModel;

import java.util.Map;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;

/**
 * HeatMapModel's heat-map load, run on the background executor. The address the heat map's data
 * (the "var FinvizMapData=" script) is fetched from is given nowhere in the code, so nothing is
 * fetched: the caller hears onFailed, on the main thread, saying so.
 */
public class HeatMapRequestTask implements Runnable {
    private final HeatMapModel model;
    private final HeatMapModel.RequestEntity entity;
    private final ModelCallbacks.Callback<Map<String, HeatMapItemBean>> callback;

    public HeatMapRequestTask(HeatMapModel model, HeatMapModel.RequestEntity entity,
                              ModelCallbacks.Callback<Map<String, HeatMapItemBean>> callback) {
        this.model = model;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Exception error = new IllegalStateException("HeatMapModel: no source address for the "
                + (entity == null ? "" : entity.getType()) + " heat map is configured");
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(error));
        }
    }
}
