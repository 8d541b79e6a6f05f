package lib.screener.core.listener

import android.widget.ScrollView
import com.ellevik.stockscreener.fragment.HeatMapFragment
import com.handmark.pulltorefresh.library.PullToRefreshBase

/** Pulling the heat map down requests its cells again. */
class PullRefreshListener(private val fragment: HeatMapFragment) : PullToRefreshBase.OnRefreshListener<ScrollView> {
    override fun onRefresh(refreshView: PullToRefreshBase<ScrollView>?) {
        fragment.loadData()
    }
}
