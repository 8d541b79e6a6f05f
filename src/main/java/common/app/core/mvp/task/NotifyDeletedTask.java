package common.app.core.mvp.task;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;

/**
 * Tells a screener model's caller that the stocks were removed from the collection (signed out,
 * on the device only): the callback hears onSuccess with them on the UI thread.
 */
public class NotifyDeletedTask implements Runnable {
    private final Object model;
    private final ModelCallbacks.Callback callback;
    private final List<Stock> stocks;

    public NotifyDeletedTask(Object model, ModelCallbacks.Callback callback, List<Stock> stocks) {
        this.model = model;
        this.callback = callback;
        this.stocks = stocks;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onSuccess(stocks));
        }
    }
}
