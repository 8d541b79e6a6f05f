package app.stock.base.listener

import android.view.View
import com.ellevik.stockscreener.activity.ScreenerResultActivity

/** The portfolio panel: a tap loads its figures again for the result's codes. */
class PortfolioClickListener(private val activity: ScreenerResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mPresenter?.setStockCodes(activity.screener?.stockCodeList)
    }
}
