package app.stock.common.mvp.view;

import java.util.List;

import app.core.common.mvp.base.BaseView;
import app.stock.data.db.WatchEntity;

/**
 * The watch-list editor (MyWatchListsActivity) as its presenter sees it: it hears the stored
 * watch lists once they are read.
 */
public interface WatchListView extends BaseView {

    void onLoadWatchListNameFinish(List<WatchEntity> tags);
}
