package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.mvp.model.AlertStocksModel;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers AlertStocksModel.addAlertOption: a 2xx reply with a body means the alert was added (true).
 */
public class AddAlertCallback extends ModelReplyCallback<Boolean> {
    private final AlertStocksModel model;

    public AddAlertCallback(AlertStocksModel model, ModelCallbacks.Callback<Boolean> callback) {
        super("AlertStocksModel", callback);
        this.model = model;
    }

    @Override
    protected Boolean parse(String body) {
        return Boolean.TRUE;
    }
}
