/*
 * Runnable that delivers one page of parsed MarketsModel stocks. It holds the callback and the
 * list, and when run it passes the list unchanged to onSuccess.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MarketsModel;

import app.shared.core.mvp.model.ModelCallbacks;
import com.ellevik.stockscreener.entity.WenCaiStock;

import java.util.List;

/**
 * Main-thread answer of a MarketsModel parser request: the stocks of the page.
 */
public class ResultTask implements Runnable {
    private final MarketsModel model;
    private final ModelCallbacks.Callback<List<WenCaiStock>> callback;
    private final List<WenCaiStock> result;

    public ResultTask(MarketsModel model, ModelCallbacks.Callback<List<WenCaiStock>> callback, List<WenCaiStock> result) {
        this.model = model;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // With no callback the result is dropped. The list itself is not checked, so a null or
        // empty page still goes to onSuccess.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
