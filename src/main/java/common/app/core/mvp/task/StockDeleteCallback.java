package common.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.StockModel;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers StockModel.deleteStockList: a 2xx reply means the stocks were removed; the reply text is handed on.
 */
public class StockDeleteCallback extends ModelReplyCallback<String> {
    private final StockModel model;

    public StockDeleteCallback(StockModel model, ModelCallbacks.Callback<String> callback) {
        super("StockModel", callback);
        this.model = model;
    }

    @Override
    protected String parse(String body) throws Exception {
        return body;
    }
}
