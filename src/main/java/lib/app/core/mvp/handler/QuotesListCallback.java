package lib.app.core.mvp.handler;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.QuotesModel;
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
 * Answers QuotesModel.loadQuotesList: the reply's "data" is the user's stock list (the same
 * watch-list query the watch-list model reads), handed to the caller on the UI thread.
 */
public class QuotesListCallback extends ModelReplyCallback<List<Stock>> {
    private final QuotesModel model;

    public QuotesListCallback(QuotesModel model, ModelCallbacks.Callback<List<Stock>> callback) {
        super(QuotesModel.TAG, callback);
        this.model = model;
    }

    @Override
    protected List<Stock> parse(String body) {
        JsonElement root = JsonParser.parseString(body);
        JsonElement data = root.isJsonObject() ? ((JsonObject) root).get("data") : root;
        if (data == null || !data.isJsonArray()) {
            return new ArrayList<>();
        }
        List<Stock> stocks = new Gson().fromJson(data, new TypeToken<List<Stock>>() {
        }.getType());
        return stocks == null ? new ArrayList<>() : stocks;
    }
}
