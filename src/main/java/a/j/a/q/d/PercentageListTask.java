/*
 * Runnable that sorts a copy of the model's raw list by change, renumbers it and posts it to the
 * callback.
 */
package a.j.a.q.d;

import com.ellevik.stockscreener.mvp.model.ScreenerResultModel;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.data.model.ScreenerStock;
import lib.app.core.event.GlobalEventBus;

/**
 * The percentage-change list: the model's current results, largest change first (stocks without a
 * change last), renumbered from 1.
 */
public class PercentageListTask implements Runnable {
    private final ScreenerResultModel model;
    private final ModelCallbacks.Callback<List<ScreenerStock>> callback;

    public PercentageListTask(ScreenerResultModel model, ModelCallbacks.Callback<List<ScreenerStock>> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Sorting a copy leaves the model's list order unchanged. The ScreenerStock objects are
        // shared, though, so setOrder below also renumbers the model's entries.
        List<ScreenerStock> stocks = new ArrayList<>(model.getMRawStockDataList());
        stocks.sort((a, b) -> {
            Double x = a.getChange();
            Double y = b.getChange();
            // A null change sorts after every number. For example, changes 2.5, null and 4.0 come
            // out as 4.0, 2.5, null.
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : 1) : -1;
            }
            // y and x are swapped to give descending order.
            return Double.compare(y, x);
        });
        for (int i = 0; i < stocks.size(); i++) {
            stocks.get(i).setOrder(String.valueOf(i + 1));
        }
        if (callback != null) {
            GlobalEventBus.post(() -> callback.onSuccess(stocks));
        }
    }
}
