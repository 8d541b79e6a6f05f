/*
 * Runnable that fetches the penny-stock topic source over HTTP and lets the model parse the JSON
 * body before delivering the list.
 */
package a.j.a.q.d;

import com.ellevik.stockscreener.mvp.model.ScreenerResultModel;

import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.data.model.ScreenerStock;

/**
 * A penny-stock topic's list: the penny-stock source (PENNY_STOCK_NEW_BASE) asked with the
 * request's parameters; its JSON list of codes is read by the model (getListByJson).
 */
public class PennyStockTopicTask implements Runnable {
    private final ScreenerResultModel model;
    private final ScreenerResultModel.RequestEntity entity;
    private final ModelCallbacks.Callback<List<ScreenerStock>> callback;

    public PennyStockTopicTask(ScreenerResultModel model, ScreenerResultModel.RequestEntity entity,
                               ModelCallbacks.Callback<List<ScreenerStock>> callback) {
        this.model = model;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String param = entity == null ? "" : entity.getRequestParam();
            // The parameters become a query string only when non-empty. "a=1" gives
            // PENNY_STOCK_NEW_BASE + "?a=1", and an empty one gives the bare base address.
            String url = ScreenerResultModel.PENNY_STOCK_NEW_BASE + (param.isEmpty() ? "" : "?" + param);
            ScreenerLists.deliver(model, callback, model.getListByJson(ScreenerLists.fetch(url)));
        } catch (Exception e) {
            ScreenerLists.fail(model, callback, e);
        }
    }
}
