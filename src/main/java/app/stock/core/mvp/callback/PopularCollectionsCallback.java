/*
 * Reads the popular-collections reply into a list of Stock. The body is parsed as a JSON tree, the
 * array is taken from its "data" member or is the root itself, and Gson maps it through a
 * TypeToken. Any shape without an array yields an empty list, never null.
 */
package app.stock.core.mvp.callback;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.EquityModel;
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
 * Answers EquityModel.getPopularCollections: the reply's "data" is the list of the most collected
 * stocks (stockCode, stockName, stockMarket), as the popular-collections grid shows them.
 */
public class PopularCollectionsCallback extends ModelReplyCallback<List<Stock>> {
    private final EquityModel model;

    /**
     * The raw Callback is handed to the generic base, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public PopularCollectionsCallback(EquityModel model, ModelCallbacks.Callback callback) {
        super("EquityModel", callback);
        this.model = model;
    }

    @Override
    protected List<Stock> parse(String body) throws Exception {
        // Malformed JSON throws here and leaves parse, which declares throws Exception.
        JsonElement root = JsonParser.parseString(body);
        // Example: {"data":[...]} gives the array, a bare [...] root is used as is, and
        // {"data":{}} falls to the empty list below.
        JsonElement data = root.isJsonObject() ? ((JsonObject) root).get("data") : root;
        if (data == null || !data.isJsonArray()) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the List<Stock> element type, which a class
        // literal would lose to erasure.
        List<Stock> stocks = new Gson().fromJson(data, new TypeToken<List<Stock>>() {
        }.getType());
        // Keeps the no-null rule even if Gson returns null.
        return stocks == null ? new ArrayList<>() : stocks;
    }
}
