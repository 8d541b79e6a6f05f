/*
 * A tool-panel item, registered through AutoService as a BaseClickItem, that opens the log-info
 * floating view as a single instance when clicked. The same click starts the log-info manager. It
 * reports itself as full screen and always returns true from the click.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.core.DoKitViewLaunchMode
import com.didichuxing.doraemonkit.kit.loginfo.LogInfoDoKitView
import com.didichuxing.doraemonkit.kit.loginfo.LogInfoManager
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class LogInfoKit: BaseClickItem() {

    override fun getIcon(): Int = DoKitDrawables.dk_log_info

    override fun getName(): Int = StringResourceIds4.dk_kit_log_info

    override fun getTitle(): String = "dokit_sdk_comm_ck_log"

    override fun isFullScreen(): Boolean = true

    override fun onClickWithReturn(activity: Activity): Boolean {
        DoKitLauncher.launchFloating3(
            LogInfoDoKitView::class.java,
            DoKitViewLaunchMode.SINGLE_INSTANCE,
            null
        )
        LogInfoManager.getInstance().start()
        return true
    }
}
