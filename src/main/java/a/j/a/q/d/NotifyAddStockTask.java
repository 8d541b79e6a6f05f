package a.j.a.q.d;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.ScreenerResultModel;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * ScreenerResultModel's finished add: the caller hears, on the main thread, which stocks were
 * added and how many of the requested ones were and were not.
 */
public class NotifyAddStockTask implements Runnable {
    private final ModelCallbacks.Callback<ScreenerResultModel.ReachBean> callback;
    private final List<Stock> added;
    private final List<Stock> requested;

    public NotifyAddStockTask(ModelCallbacks.Callback<ScreenerResultModel.ReachBean> callback, List<Stock> added,
                              List<Stock> requested) {
        this.callback = callback;
        this.added = new ArrayList<>(added);
        this.requested = requested;
    }

    @Override
    public void run() {
        if (callback != null) {
            int total = requested == null ? added.size() : requested.size();
            callback.onSuccess(new ScreenerResultModel.ReachBean(added, added.size(), total - added.size()));
        }
    }
}
