/*
 * Collects the activity's filter labels and shows them as the title of a tips dialog, one label
 * per line; with no labels, no dialog opens.
 */
package app.stock.base.listener

import android.view.View
import com.ellevik.stockscreener.activity.ScreenerResultActivity
import com.ellevik.stockscreener.view.dialog.CommonTipsDialog

/** The filter summary's "more": shows every chosen filter of the screener, one a line. */
class MoreClickListener(private val activity: ScreenerResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val labels = activity.collectFilterLabels()
        if (labels.isEmpty()) {
            return
        }
        val builder = CommonTipsDialog.Builder(activity.supportFragmentManager)
        builder.setTitle(labels.joinToString("\n"))
        builder.setRightButton(activity.getString(android.R.string.ok)) { it.dismissAllowingStateLoss() }
        // Cancelable lets the dialog be closed by means other than the OK button.
        builder.setCancelable(true)
        builder.build().show()
    }
}
