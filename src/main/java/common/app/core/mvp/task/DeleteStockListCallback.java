package common.app.core.mvp.task;

import android.content.Context;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers a screener model's signed-in "del" request: a 2xx reply means the server removed the
 * stocks, and the caller hears onSuccess with them.
 */
public class DeleteStockListCallback extends ModelReplyCallback<List<Stock>> {
    private final Object model;
    private final Context context;
    private final List<Stock> stocks;

    @SuppressWarnings("unchecked")
    public DeleteStockListCallback(Object model, ModelCallbacks.Callback callback, Context context, List<Stock> stocks) {
        super("DeleteStockListCallback", callback);
        this.model = model;
        this.context = context;
        this.stocks = stocks;
    }

    @Override
    protected List<Stock> parse(String body) {
        return stocks;
    }
}
