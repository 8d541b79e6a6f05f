/*
 * A kit entry, registered as a service of its base item type, that opens the crash capture screen
 * full screen when clicked.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.crash.CrashCaptureMainFragment
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class CrashCaptureKit : BaseClickItem() {
    override fun onClickWithReturn(activity: Activity): Boolean {
        // The fragment opens with no arguments, and the click is always reported as handled.
        openFragment(CrashCaptureMainFragment::class.java, activity, null, true)
        return true
    }

    override fun getIcon(): Int {
        return DoKitDrawables.dk_crash_catch
    }

    override fun getName(): Int {
        return StringResourceIds4.dk_kit_crash
    }

    override fun getTitle(): String {
        // The title is a fixed key string, unlike name and icon, which are resource ids.
        return "dokit_sdk_comm_ck_crash"
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
