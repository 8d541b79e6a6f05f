package app.stock.base.listener

import com.ellevik.stockscreener.activity.ScreenerResultActivity
import com.ellevik.stockscreener.ums.common.SharedPreferenceUtils
import com.ellevik.stockscreener.view.dialog.CommonTipsDialog

/**
 * The rating prompt's "not now": the first time it asks again later (status 2); when it was
 * already put off once, it stops asking (status 1).
 */
class RateTipsLeftListener(
    private val activity: ScreenerResultActivity,
    private val spUtil: SharedPreferenceUtils,
    private val rateStatus: Int
) : CommonTipsDialog.ActionListener {
    override fun onAction(dialog: CommonTipsDialog) {
        spUtil.setRateStatus(activity, if (rateStatus == 0) 2 else 1)
        dialog.dismissAllowingStateLoss()
    }
}
