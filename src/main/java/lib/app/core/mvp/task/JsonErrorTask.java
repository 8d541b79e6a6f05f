/*
 * Main-thread Runnable for MarketsModel when a stock-parser reply is not valid JSON: the caller's
 * callback gets onFailed with an IOException naming that cause.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MarketsModel;

import app.shared.core.mvp.model.ModelCallbacks;
import com.ellevik.stockscreener.entity.WenCaiStock;

import java.io.IOException;
import java.util.List;

/**
 * Main-thread answer of MarketsModel when a parser reply does not parse: the callback fails.
 */
public class JsonErrorTask implements Runnable {
    private final MarketsModel model;
    private final ModelCallbacks.Callback<List<WenCaiStock>> callback;

    public JsonErrorTask(MarketsModel model, ModelCallbacks.Callback<List<WenCaiStock>> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null callback makes this task do nothing.
        if (callback != null) {
            callback.onFailed(new IOException("MarketsModel: the parser reply is no valid JSON"));
        }
    }
}
