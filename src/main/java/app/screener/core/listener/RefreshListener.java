package app.screener.core.listener;

import com.ellevik.stockscreener.activity.MoreHotStockActivity;
import com.ellevik.stockscreener.view.hexin.ListNestedScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pulling up at the end of the stock list loads its next page (or the shown rows, when sorted). */
public class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListNestedScrollView> {

    private final MoreHotStockActivity activity;

    public RefreshListener(MoreHotStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListNestedScrollView> refreshView) {
        activity.loadSortedStocks();
    }
}
