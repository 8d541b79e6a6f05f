/*
 * Tool-panel entry found through AutoService as a BaseClickItem. A click opens SysInfoFragment
 * full screen in the given activity. The icon and name come from resource ids, and the title is a
 * fixed key string.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.sysinfo.SysInfoFragment
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class SysInfoKit : BaseClickItem() {
    override fun onClickWithReturn(activity: Activity): Boolean {
        openFragment(SysInfoFragment::class.java, activity, null, true)
        // True tells the caller that the click was handled by opening the fragment.
        return true
    }

    override val isFullScreen: Boolean
        get() = true
    override val icon: Int
        get() = IconRes.dk_sys_info
    override val name: Int
        get() = NameRes.dk_kit_sysinfo
    override fun getTitle(): String {
        return "dokit_sdk_comm_ck_appinfo"
    }
}
