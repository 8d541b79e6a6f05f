package app.stock.base.listener

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.ellevik.stockscreener.activity.ScreenerResultActivity
import com.ellevik.stockscreener.ums.common.SharedPreferenceUtils
import com.ellevik.stockscreener.view.dialog.CommonTipsDialog

/** The rating prompt's "rate": stops asking (status 1) and opens the app's store page. */
class RateTipsRightListener(
    private val activity: ScreenerResultActivity,
    private val spUtil: SharedPreferenceUtils
) : CommonTipsDialog.ActionListener {
    override fun onAction(dialog: CommonTipsDialog) {
        spUtil.setRateStatus(activity, 1)
        dialog.dismissAllowingStateLoss()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no store on the device
        }
    }
}
