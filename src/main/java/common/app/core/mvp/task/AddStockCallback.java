package common.app.core.mvp.task;

import android.content.Context;

import com.ellevik.stockscreener.entity.Stock;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers a screener model's signed-in "add" request: a 2xx reply means the server collected the
 * stock, and the caller hears onSuccess with it.
 */
public class AddStockCallback extends ModelReplyCallback<Stock> {
    private final Object model;
    private final Context context;
    private final Stock stock;

    @SuppressWarnings("unchecked")
    public AddStockCallback(Object model, ModelCallbacks.Callback callback, Context context, Stock stock) {
        super("AddStockCallback", callback);
        this.model = model;
        this.context = context;
        this.stock = stock;
    }

    @Override
    protected Stock parse(String body) {
        return stock;
    }
}
