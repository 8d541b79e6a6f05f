/*
 * Registered through AutoService as a BaseClickItem service, this DoKit item opens
 * BlockMonitorFragment when clicked and asks to be shown full screen.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.blockmonitor.BlockMonitorFragment
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class BlockMonitorKitPlugin : BaseClickItem() {

    override fun onClickWithReturn(activity: Activity): Boolean {
        openFragment(BlockMonitorFragment::class.java, activity, null, true)
        // True reports the click as handled once the fragment has been opened.
        return true
    }

    override fun getIcon(): Int {
        return DoKitDrawables.dk_block_monitor
    }

    override fun getName(): Int {
        return StringResourceIds4.dk_kit_block_monitor
    }

    override fun getTitle(): String {
        return "dokit_sdk_performance_ck_block"
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
