/*
 * Wraps the no-argument OnExchangeOrderCallback in ModelReplyCallback's typed callback, so success
 * and failure reach the caller while the reply text itself is discarded.
 */
package common.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.WatchListModel;
import com.ellevik.stockscreener.mvp.model.imodel.IWatchListModel;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers WatchListModel.exchangeWatchListOrder: a 2xx reply means the server keeps the new
 * order; the caller hears onSuccess on the UI thread.
 */
public class WatchListExchangeCallback extends ModelReplyCallback<String> {
    private final WatchListModel model;

    public WatchListExchangeCallback(WatchListModel model, final IWatchListModel.OnExchangeOrderCallback callback) {
        super(WatchListModel.TAG, callback == null ? null : new ModelCallbacks.Callback<String>() {
            @Override
            public void onSuccess(String reply) {
                callback.onSuccess();
            }

            @Override
            public void onFailed(Exception e) {
                callback.onFailed(e);
            }
        });
        this.model = model;
    }

    @Override
    protected String parse(String body) {
        // The body is passed through as it is, because the wrapper's onSuccess ignores it, so its
        // format is never checked.
        return body;
    }
}
