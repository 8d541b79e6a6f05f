package common.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.StockModel;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers StockModel.addStock: a 2xx reply means the stock was added; the reply text is handed on.
 */
public class StockAddCallback extends ModelReplyCallback<String> {
    private final StockModel model;

    public StockAddCallback(StockModel model, ModelCallbacks.Callback<String> callback) {
        super("StockModel", callback);
        this.model = model;
    }

    @Override
    protected String parse(String body) throws Exception {
        return body;
    }
}
