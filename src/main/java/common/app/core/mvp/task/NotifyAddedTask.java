package common.app.core.mvp.task;

import com.ellevik.stockscreener.entity.Stock;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;

/**
 * Tells a screener model's caller that the stock was collected (signed out, on the device only):
 * the callback hears onSuccess with the stock on the UI thread. The models run it through
 * BackgroundExecutor.
 */
public class NotifyAddedTask implements Runnable {
    private final Object model;
    private final ModelCallbacks.Callback callback;
    private final Stock stock;

    public NotifyAddedTask(Object model, ModelCallbacks.Callback callback, Stock stock) {
        this.model = model;
        this.callback = callback;
        this.stock = stock;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onSuccess(stock));
        }
    }
}
