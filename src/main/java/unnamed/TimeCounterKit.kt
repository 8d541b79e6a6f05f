package unnamed

import android.app.Activity

import com.didichuxing.doraemonkit.kit.timecounter.TimeCounterFragment
import com.google.auto.service.AutoService

/**
 * Tool entry registered through AutoService as a BaseClickItem. Clicking it opens
 * TimeCounterFragment full screen, passing null and true to openFragment, and returns true to mark
 * the click handled.
 */
@AutoService(BaseClickItem::class)
class TimeCounterKit : BaseClickItem() {
    override val icon: Int
        get() = DoKitDrawables.dk_time_counter

    override val name: Int
        get() = StringResourceIds4.dk_kit_time_counter

    /**
     * The title is a fixed key string rather than a resource id like name.
     */
    override val title: String
        get() = "dokit_sdk_performance_ck_open_coast"

    override val isFullScreen: Boolean
        get() = true

    override fun onClickWithReturn(activity: Activity): Boolean {
        openFragment(TimeCounterFragment::class.java, activity, null, true)
        return true
    }
}
