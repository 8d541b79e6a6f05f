package app.stock.base.listener

import android.view.View
import app.core.common.util.ToastUtils
import app.core.common.util.stat.Analytics
import app.screener.core.event.UserScreenerChangedEvent
import app.screener.core.manager.ScreenerManager
import com.ellevik.stockscreener.activity.ScreenerResultActivity
import org.greenrobot.eventbus.EventBus

/**
 * The save button: in the select mode it cancels the selection; otherwise it stores the screener
 * among the user's screeners (in place of the edited one when the page came from the editor) and
 * tells the screener list.
 */
class SaveClickListener(private val activity: ScreenerResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = activity.getListAdapter()
        if (adapter != null && adapter.selectMode) {
            activity.clearSelection()
            activity.updateAddListColor()
            return
        }
        val screener = activity.screener ?: return
        Analytics.onEvent(activity, "result.save")
        if (activity.editIndex >= 0) {
            ScreenerManager.getInstance().updateUserScreener(activity.editIndex, screener)
        } else {
            ScreenerManager.getInstance().addUserScreener(screener)
        }
        EventBus.getDefault().post(UserScreenerChangedEvent())
        activity.setSaveButtonEnabled(false)
        ToastUtils.show(activity, "Saved")
    }
}
