package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.core.DoKitViewLaunchMode
import com.google.auto.service.AutoService

/**
 * AutoService registers this class as a BaseClickItem provider, so ServiceLoader can discover it.
 */
@AutoService(BaseClickItem::class)
class LogInfoKit: BaseClickItem() {

    override val icon: Int
        get() = DoKitDrawables.dk_log_info

    override val name: Int
        get() = StringResourceIds4.dk_kit_log_info

    override val title: String
        get() = "dokit_sdk_comm_ck_log"

    override val isFullScreen: Boolean
        get() = true

    override fun onClickWithReturn(activity: Activity): Boolean {
        // Single-instance mode reuses a log view that is already shown instead of stacking another
        // one.
        DoKitLauncher.launchView(
            LogInfoFloatView::class.java,
            DoKitViewLaunchMode.SINGLE_INSTANCE,
            null
        )
        // Log collection starts after the view is launched.
        LogInfoManager.getInstance().start()
        return true
    }
}
