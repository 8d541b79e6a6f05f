package a.j.a.q.c;

import java.util.List;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.Stock;

/** The watch list editor's stock tab (WatchListFragment) as its presenter sees it. */
public interface WatchListView extends BaseView {

    void onStocksLoaded(List<Stock> list);

    void onLoadFailed();

    /** The selected stocks are deleted. */
    void onDeleteDone();
}
