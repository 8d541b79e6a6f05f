package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MyWatchModel;

import java.util.List;

import app.shared.core.mvp.listener.ResultListener;
import app.stock.data.db.WatchEntity;
import lib.app.core.event.GlobalEventBus;

/**
 * Answers MyWatchModel.getAllWatchName: the watch lists read from the database reach the caller's
 * listener on the UI thread.
 */
public class WatchNamesCallback implements ResultListener<List<WatchEntity>> {
    private final MyWatchModel model;
    private final ResultListener<List<WatchEntity>> listener;

    public WatchNamesCallback(MyWatchModel model, ResultListener<List<WatchEntity>> listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onResult(List<WatchEntity> result) {
        if (listener != null) {
            GlobalEventBus.runOnUiThread(() -> listener.onResult(result));
        }
    }
}
