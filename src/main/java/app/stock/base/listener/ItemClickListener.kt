/*
 * Each tap reads the row's ScreenerStock from the tapped adapter, then checks the select mode on
 * the activity's result adapter. In select mode it flips a per-code flag in that adapter's
 * selectedItems map, redraws the row and recolours the add button; otherwise it opens the detail
 * page for the row's code.
 */
package app.stock.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alrivia.business.common.utils.ClickUtils
import com.ellevik.stockscreener.activity.ScreenerResultActivity
import com.ellevik.stockscreener.activity.StockDetailActivity
import app.stock.core.data.model.ScreenerStock

/**
 * A result row: in the select mode it marks or unmarks the stock for "add to list"; otherwise it
 * opens the stock's page.
 */
class ItemClickListener(private val activity: ScreenerResultActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val stock = adapter.data.getOrNull(position) as? ScreenerStock ?: return
        val resultAdapter = activity.getListAdapter() ?: return
        if (resultAdapter.selectMode) {
            // A code with no entry yet counts as unselected, so the first tap marks it.
            val selected = resultAdapter.selectedItems[stock.simpleName] == true
            resultAdapter.selectedItems[stock.simpleName] = !selected
            // The data position does not count header views, so the header count is added: with
            // one header, data position 3 is view position 4.
            resultAdapter.notifyItemChanged(position + resultAdapter.headerLayoutCount)
            activity.updateAddListColor()
            return
        }
        if (ClickUtils.isFastClick(view)) {
            return
        }
        StockDetailActivity.startActivityByCode(activity, stock.simpleName)
    }
}
