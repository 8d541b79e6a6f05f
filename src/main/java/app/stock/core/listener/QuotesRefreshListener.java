/*
 * Forwards the pull-to-refresh gesture on the watch list's nested scroll view to the fragment's
 * refreshData.
 */
package app.stock.core.listener;

import com.ellevik.stockscreener.fragment.QuotesFragment;
import com.ellevik.stockscreener.view.hexin.ListNestedScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pulling the watch list down loads it again. */
public class QuotesRefreshListener implements PullToRefreshBase.OnRefreshListener<ListNestedScrollView> {

    private final QuotesFragment fragment;

    public QuotesRefreshListener(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListNestedScrollView> refreshView) {
        // A refresh that arrives while the fragment is not added is ignored.
        if (fragment.isAdded()) {
            fragment.refreshData();
        }
    }
}
