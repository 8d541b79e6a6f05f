/*
 * Main-thread Runnable that hands MarketsModel's caller the already parsed hot-collection list;
 * nothing happens when the callback is null.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MarketsModel;

import app.shared.core.mvp.model.ModelCallbacks;
import com.ellevik.stockscreener.entity.Label;

import java.util.List;

/**
 * Main-thread answer of MarketsModel.loadHotCollectionList: the blocks and queries.
 */
public class HotCollectionResultTask implements Runnable {
    private final MarketsModel model;
    private final ModelCallbacks.Callback<List<Label>> callback;
    private final List<Label> result;

    public HotCollectionResultTask(MarketsModel model, ModelCallbacks.Callback<List<Label>> callback, List<Label> result) {
        this.model = model;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // The list is passed as given, so a null or empty list reaches onSuccess as is.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
