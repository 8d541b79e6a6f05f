package app.common.core.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.fragment.NewsFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pull from the end of a stock's news list: loads the next page. */
public class RefreshListener implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    private final NewsFragment fragment;

    public RefreshListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        fragment.loadData();
    }
}
