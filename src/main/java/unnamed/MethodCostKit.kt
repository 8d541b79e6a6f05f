/*
 * Registers a method-cost entry in the DoKit tool panel through AutoService. Tapping the entry
 * stores a page address in PendingValueHolder and then opens CommWebViewFragment full screen. The
 * title is a resource-style key string.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.webview.CommWebViewFragment
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class MethodCostKit : BaseClickItem() {
    override fun getName(): Int {
        return StringResourceIds4.dk_kit_method_cost
    }

    override fun getIcon(): Int {
        return DoKitDrawables.dk_method_cost
    }

    override fun getTitle(): String {
        return "dokit_sdk_performance_ck_method_coast"
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        // The address is stored before the fragment opens, and returning true reports the click as
        // handled.
        PendingValueHolder.currentValue = "https://xingyun.xiaojukeji.com/docs/dokit/#/TimeProfiler"
        openFragment(CommWebViewFragment::class.java, activity, null, true)
        return true
    }
}
