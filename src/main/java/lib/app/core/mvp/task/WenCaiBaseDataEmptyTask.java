/*
 * Runnable that fails a MarketsModel base-data callback with an IOException when the reply parsed
 * but held no data.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MarketsModel;

import app.shared.core.mvp.model.ModelCallbacks;
import com.ellevik.stockscreener.entity.WenCaiBaseData;

import java.io.IOException;

/**
 * Main-thread answer of MarketsModel when the base-data reply holds no data: the callback fails.
 */
public class WenCaiBaseDataEmptyTask implements Runnable {
    private final MarketsModel model;
    private final ModelCallbacks.Callback<WenCaiBaseData> callback;

    public WenCaiBaseDataEmptyTask(MarketsModel model, ModelCallbacks.Callback<WenCaiBaseData> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void run() {
        // With no callback there is no one to tell, and the task does nothing. The exception is
        // built anew on each run rather than passed in.
        if (callback != null) {
            callback.onFailed(new IOException("MarketsModel: the reply holds no base data"));
        }
    }
}
