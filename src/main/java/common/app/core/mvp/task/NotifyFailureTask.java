package common.app.core.mvp.task;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;

/**
 * Tells a screener model's caller that its request failed: the callback hears onFailed with the
 * exception on the UI thread.
 */
public class NotifyFailureTask implements Runnable {
    private final Object model;
    private final ModelCallbacks.Callback callback;
    private final Exception exception;

    public NotifyFailureTask(Object model, ModelCallbacks.Callback callback, Exception exception) {
        this.model = model;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(exception));
        }
    }
}
