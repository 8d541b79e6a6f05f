package unnamed

import android.view.View
import com.evtanix.android.weituo.ykfx.xcsupdateview.YKLoadWithRetryView

class LoadingTipController(
    private val view: YKLoadWithRetryView?,
    private val listener: RetryListener?,
    private val tip: String?
) {
    private val hideTask = Runnable { hide() }

    fun hide() {
        view?.apply {
            visibility = View.GONE
            hideLoadingTipView()
        }
    }

    fun cancelAndHide() {
        HandlerUtils.removeCallbacks(hideTask)
        hide()
    }

    fun isDismissible(): Boolean = true

    /** Told when the positions update (XCS) that the tip waits for has come in. */
    interface RetryListener {
        fun onXCSUpdateSuccess()
    }
}
