/*
 * Registers a full-screen BaseClickItem through AutoService; its title, icon and name come from a
 * fixed string and resources, and a click launches DevKitLauncher on the given activity and
 * returns true.
 */
package unnamed

import android.app.Activity
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class DevPageEntry : BaseClickItem() {
    override fun getTitle(): String {
        return "dokit_sdk_comm_ck_devpage"
    }

    override fun isFullScreen(): Boolean {
        return  true
    }

    override  fun getIcon(): Int {
        return R.drawable.dk_kit_devlop
    }

    override fun getName(): Int {
        // 传字符串资源 id
        return R.string.dk_kit_develop
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        // 这里就是点“调测页”时执行的逻辑
        DevKitLauncher.launch(activity)
        return true
    }
}
