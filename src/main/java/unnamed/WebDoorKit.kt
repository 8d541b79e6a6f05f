/*
 * Registered through AutoService as a click item with a resource icon and name. On click it opens
 * WebDoorFragment and reports itself as full screen.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorFragment
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class WebDoorKit : BaseClickItem() {

    override fun getIcon(): Int {
        return R.drawable.dk_web_door
    }

    override fun getName(): Int {
        return R.string.dk_kit_web_door
    }

    override fun getTitle(): String {
        // Returns a fixed key string, not a resource id like getIcon and getName.
        return "dokit_sdk_comm_ck_h5"
    }

    /**
     * Always returns true once openFragment has been called.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        openFragment(
            WebDoorFragment::class.java,
            activity,
            null,
            true
        )
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
