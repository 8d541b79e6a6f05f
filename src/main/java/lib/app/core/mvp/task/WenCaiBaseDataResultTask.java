/*
 * Runnable that delivers a parsed WenCaiBaseData to a MarketsModel base-data callback's onSuccess.
 * It is the success counterpart of the empty and error tasks in this package.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MarketsModel;

import app.shared.core.mvp.model.ModelCallbacks;
import com.ellevik.stockscreener.entity.WenCaiBaseData;

/**
 * Main-thread answer of MarketsModel.loadWenCaiBaseDataByQuestion: the base data.
 */
public class WenCaiBaseDataResultTask implements Runnable {
    private final MarketsModel model;
    private final ModelCallbacks.Callback<WenCaiBaseData> callback;
    private final WenCaiBaseData result;

    public WenCaiBaseDataResultTask(MarketsModel model, ModelCallbacks.Callback<WenCaiBaseData> callback, WenCaiBaseData result) {
        this.model = model;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // A null callback makes the run a no-op. The result is passed on as given, even if it is
        // null.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
