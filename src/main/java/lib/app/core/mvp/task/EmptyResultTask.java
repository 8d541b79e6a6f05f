package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MarketsModel;

import app.shared.core.mvp.model.ModelCallbacks;
import com.ellevik.stockscreener.entity.WenCaiStock;

import java.util.ArrayList;
import java.util.List;

/**
 * Main-thread answer of MarketsModel when a parser reply lists no stock: the callback gets an empty list.
 */
public class EmptyResultTask implements Runnable {
    private final MarketsModel model;
    private final ModelCallbacks.Callback<List<WenCaiStock>> callback;

    public EmptyResultTask(MarketsModel model, ModelCallbacks.Callback<List<WenCaiStock>> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(new ArrayList<>());
        }
    }
}
