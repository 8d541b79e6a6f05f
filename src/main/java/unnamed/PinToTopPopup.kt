/*
 * Keeps a popup window below a fixed top band. Each five-argument update call raises y to at least
 * the status bar height plus 44dp. The status bar height is looked up once and cached.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class PinToTopPopup(
    contentView: View?,
    width: Int,
    height: Int,
    focusable: Boolean
) : PopupWindow(contentView, width, height, focusable) {
    private var statusBarHeight: Int? = null // 缓存 status bar height

    /**
     * 获取 status bar height
     */
    @SuppressLint("InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        if (statusBarHeight != null) return statusBarHeight ?: 0
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Falls back to the app's 25dp dimension when the system resource is missing; either value
        // is cached.
        statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            // status bar 高度默认值 25dp
            resources.getDimensionPixelSize(R.dimen.dp_25)
        }
        return statusBarHeight ?: 0
    }

    override fun update(x: Int, y: Int, width: Int, height: Int, force: Boolean) {
        val ann = (getStatusBarHeight(AppContext.getApp()) + AppContext.getApp().resources.getDimension(R.dimen.dp_44)).toInt()
        // Example: a 24px status bar and 44dp at density 3 give 24 + 132 = 156. A requested y of
        // 50 then becomes 156, while 300 stays 300.
        val posY = ann.coerceAtLeast(y)
        WvbQuoteLogger.debug("kkkkk", "PinToTopCrossBoardPop update y = $ann")
        super.update(x, posY, width, height, force)
    }
}
