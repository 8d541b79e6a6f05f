/*
 * Parses a watch list reply into Stock objects with Gson and hands them to OnLoadWatchListCallback
 * through the wrapper built in the constructor. The body may be an object holding the array under
 * "data" or the bare array itself. Any other shape yields an empty list rather than null.
 */
package common.app.core.mvp.task;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.WatchListModel;
import com.ellevik.stockscreener.mvp.model.imodel.IWatchListModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers WatchListModel.requestWatchList: the reply's "data" is the signed-in user's watch list
 * (stockCode, stockName, stockMarket, id), handed to the model's caller on the UI thread.
 */
public class WatchListLoadCallback extends ModelReplyCallback<List<Stock>> {
    private final WatchListModel model;

    public WatchListLoadCallback(WatchListModel model, final IWatchListModel.OnLoadWatchListCallback callback) {
        super(WatchListModel.TAG, callback == null ? null : new ModelCallbacks.Callback<List<Stock>>() {
            @Override
            public void onSuccess(List<Stock> stocks) {
                callback.onSuccess(stocks);
            }

            @Override
            public void onFailed(Exception e) {
                callback.onFailed(e);
            }
        });
        this.model = model;
    }

    @Override
    protected List<Stock> parse(String body) {
        // A malformed body makes JsonParser throw, so the exception leaves parse without any list
        // being built.
        JsonElement root = JsonParser.parseString(body);
        // For {"data":[...]} the inner array is used, and a top-level [...] is used directly. An
        // object without "data" gives null and returns the empty list below.
        JsonElement data = root.isJsonObject() ? ((JsonObject) root).get("data") : root;
        if (data == null || !data.isJsonArray()) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson builds Stock instances rather than generic
        // maps.
        List<Stock> stocks = new Gson().fromJson(data, new TypeToken<List<Stock>>() {
        }.getType());
        return stocks == null ? new ArrayList<>() : stocks;
    }
}
