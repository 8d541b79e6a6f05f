package app.stock.base.mvp.contract

import androidx.recyclerview.widget.RecyclerView
import app.core.common.mvp.base.BaseView
import app.stock.core.data.model.ScreenerStock
import com.ellevik.stockscreener.entity.PortfolioBean
import com.ellevik.stockscreener.entity.Stock
import com.ellevik.stockscreener.screener.ScreenerResultAdapter
import com.handmark.pulltorefresh.library.PullToRefreshBase

/** The screener result page (ScreenerResultActivity) as its presenter sees it. */
interface ScreenerResultView : BaseView {

    fun showStockList(stockList: MutableList<ScreenerStock>?)

    fun showStockGroups(groups: LinkedHashMap<String, List<Stock>>?)

    /** Leaves the select mode and drops the chosen rows. */
    fun clearSelection()

    fun getListAdapter(): ScreenerResultAdapter?

    fun getPullRefreshList(): PullToRefreshBase<RecyclerView>

    /** Adds the "no more" footer under the last page. */
    fun addFooter()

    fun onPortfolioLoaded(bean: PortfolioBean)
}
