package app.stock.base.listener

import androidx.recyclerview.widget.RecyclerView
import com.ellevik.stockscreener.activity.ScreenerResultActivity
import com.handmark.pulltorefresh.library.PullToRefreshBase

/** Pulling up at the end of the result list loads its next page. */
class RefreshListener(private val activity: ScreenerResultActivity) : PullToRefreshBase.OnRefreshListener<RecyclerView> {
    override fun onRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        activity.mPresenter?.loadMore(activity.requestEntity)
    }
}
