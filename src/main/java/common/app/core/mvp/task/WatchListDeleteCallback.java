/*
 * Turns a successful delete reply into local state. parse never reads the body: it marks each
 * deleted Stock as not collected, pushes it to CloudCollectManager, and returns the same list. The
 * constructor wraps the no-argument OnDeleteWatchListCallback in the typed callback
 * ModelReplyCallback drives, so that returned list is dropped before the caller is told.
 */
package common.app.core.mvp.task;

import android.content.Context;

import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.WatchListModel;
import com.ellevik.stockscreener.mvp.model.imodel.IWatchListModel;

import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.manager.CloudCollectManager;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers WatchListModel.deleteWatchList when signed in: a 2xx reply means the server removed the
 * stocks, so they leave the collection CloudCollectManager keeps, and the caller hears onSuccess
 * on the UI thread.
 */
public class WatchListDeleteCallback extends ModelReplyCallback<List<DraggableData>> {
    private final WatchListModel model;
    private final Context context;
    /**
     * These are the items the caller asked to remove; if this is null, parse returns null.
     */
    private final List<DraggableData> deleted;

    public WatchListDeleteCallback(WatchListModel model, final IWatchListModel.OnDeleteWatchListCallback callback,
                                   Context context, List<DraggableData> deleted) {
        super(WatchListModel.TAG, callback == null ? null : new ModelCallbacks.Callback<List<DraggableData>>() {
            @Override
            public void onSuccess(List<DraggableData> list) {
                callback.onSuccess();
            }

            @Override
            public void onFailed(Exception e) {
                callback.onFailed(e);
            }
        });
        this.model = model;
        this.context = context;
        this.deleted = deleted;
    }

    @Override
    protected List<DraggableData> parse(String body) {
        if (deleted != null) {
            for (DraggableData data : deleted) {
                // Only Stock entries are changed; any other DraggableData passes through untouched
                // in the returned list.
                if (data instanceof Stock) {
                    Stock stock = (Stock) data;
                    // The flag is cleared before updateStock so the manager stores the stock as no
                    // longer collected.
                    stock.setCollected(false);
                    CloudCollectManager.getInstance().updateStock(stock);
                }
            }
        }
        return deleted;
    }
}
