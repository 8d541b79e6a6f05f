/*
 * On tap, starts the SPY stock page from the fragment's context; taps ClickUtils counts as too
 * fast are dropped.
 */
package lib.screener.core.listener

import android.view.View
import com.alrivia.business.common.utils.ClickUtils
import com.ellevik.stockscreener.activity.StockDetailActivity
import com.ellevik.stockscreener.fragment.HeatMapFragment

/** The heat map's SPY row: opens that index fund's stock page. */
class TabClickListener(private val fragment: HeatMapFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // No context once detached.
        val context = fragment.context ?: return
        if (ClickUtils.isFastClick(v)) {
            return
        }
        StockDetailActivity.startActivityByCode(context, "SPY")
    }
}
