/*
 * Runnable that turns the codes carried by the request into stocks and delivers them.
 * ScreenerLists.deliver stores a copy of the list as the model's raw list, then posts the success
 * to the callback.
 */
package a.j.a.q.d;

import com.ellevik.stockscreener.mvp.model.ScreenerResultModel;

import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.data.model.ScreenerStock;

/**
 * The stocks of a heat-map cell: the codes the request carries (stockCodeList), in their order.
 */
public class HeatStockTask implements Runnable {
    private final ScreenerResultModel model;
    private final ScreenerResultModel.RequestEntity entity;
    private final ModelCallbacks.Callback<List<ScreenerStock>> callback;

    public HeatStockTask(ScreenerResultModel model, ScreenerResultModel.RequestEntity entity,
              ModelCallbacks.Callback<List<ScreenerStock>> callback) {
        this.model = model;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null entity gives an empty list rather than an error. Blank codes are dropped and the
        // rest are numbered 1, 2, ... in request order.
        ScreenerLists.deliver(model, callback, ScreenerLists.fromCodes(entity == null ? null : entity.getStockCodeList()));
    }
}
