/*
 * Reads the alert-list reply for AlertStocksModel. The whole body, not a data member, is mapped to
 * AlertResponse with Gson, and a reply that maps to nothing becomes an exception instead of a null
 * result.
 */
package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.AlertResponse;
import com.ellevik.stockscreener.mvp.model.AlertStocksModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers AlertStocksModel.loadAlertStocks: the reply is the alert list (count and data) as JSON.
 */
public class LoadAlertStocksCallback extends ModelReplyCallback<AlertResponse> {
    private final AlertStocksModel model;

    public LoadAlertStocksCallback(AlertStocksModel model, ModelCallbacks.Callback<AlertResponse> callback) {
        super("AlertStocksModel", callback);
        this.model = model;
    }

    @Override
    protected AlertResponse parse(String body) {
        AlertResponse response = new Gson().fromJson(body, AlertResponse.class);
        // Gson yields null for an empty body or a bare JSON null; this throws instead, so no null
        // list is returned.
        if (response == null) {
            throw new IllegalStateException("AlertStocksModel reply is no alert list");
        }
        return response;
    }
}
