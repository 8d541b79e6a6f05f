package app.stock.base.listener

import android.view.View
import app.core.common.util.stat.Analytics
import com.ellevik.stockscreener.activity.ScreenerResultActivity
import com.ellevik.stockscreener.entity.Stock
import com.ellevik.stockscreener.manager.StockNameManager

/**
 * "Add to list": the first tap turns on the select mode (the save button becomes its cancel); with
 * stocks marked, a tap adds them to the watch list.
 */
class AddListClickListener(private val activity: ScreenerResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = activity.getListAdapter() ?: return
        if (!adapter.selectMode) {
            Analytics.onEvent(activity, "result.addList")
            adapter.selectMode = true
            adapter.selectedItems.clear()
            adapter.notifyDataSetChanged()
            activity.setSaveText(activity.getString(android.R.string.cancel))
            activity.setSaveButtonEnabled(true)
            activity.updateAddListColor()
            return
        }
        val stocks = adapter.selectedItems.filterValues { it }.keys.map { code ->
            Stock(code, StockNameManager.getInstance().getMarket(code))
        }
        if (stocks.isEmpty()) {
            return
        }
        activity.mPresenter?.addStocks(activity, stocks)
    }
}
