/*
 * Registers a click item through AutoService as a BaseClickItem; clicking it opens
 * FrameInfoFragment full screen.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.parameter.frameInfo.FrameInfoFragment
import com.google.auto.service.AutoService

/**
 * FrameInfo 入口
 */
@AutoService(BaseClickItem::class)
class FrameInfoKit : BaseClickItem() {

    override fun getIcon(): Int {
        return DoKitDrawables.dk_frame_hist
    }

    override fun getName(): Int {
        return StringResourceIds4.dk_kit_frame_info
    }

    override fun getTitle(): String {
        // Unlike getName, which returns a resource id, this returns a literal string.
        return "dokit_sdk_performance_ck_fps"
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        // Passes null for the third argument and true for the last; the method then returns true
        // once the fragment is requested.
        openFragment(FrameInfoFragment::class.java, activity, null, true)
        return true
    }


}
