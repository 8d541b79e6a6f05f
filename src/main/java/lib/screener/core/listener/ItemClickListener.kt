/*
 * Opens the QQQ stock page from the heat map fragment's context when tapped, ignoring taps that
 * ClickUtils reports as too quick.
 */
package lib.screener.core.listener

import android.view.View
import com.alrivia.business.common.utils.ClickUtils
import com.ellevik.stockscreener.activity.StockDetailActivity
import com.ellevik.stockscreener.fragment.HeatMapFragment

/** The heat map's QQQ row: opens that index fund's stock page. */
class ItemClickListener(private val fragment: HeatMapFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A detached fragment has no context.
        val context = fragment.context ?: return
        if (ClickUtils.isFastClick(v)) {
            return
        }
        StockDetailActivity.startActivityByCode(context, "QQQ")
    }
}
