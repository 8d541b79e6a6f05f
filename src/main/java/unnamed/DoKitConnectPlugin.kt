/*
 * A menu item registered with AutoService as a BaseClickItem. A click opens DoKitConnectFragment
 * only while DoKitPluginSwitch is open. The item's name and icon are resource IDs, and its title
 * is a fixed key string.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.connect.DoKitConnectFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class DoKitConnectPlugin : BaseClickItem() {
    @Override
    override fun onClickWithReturn(activity: Activity): Boolean {
        // When the switch is closed, it passes the closed-plugin tip string to ToastUtils.u and
        // returns false, so the fragment is not opened.
        if (!DoKitPluginSwitch.isOpen) {
            ToastUtils.u(DoKitResources.getString(R.string.dk_plugin_close_tip))
            return false
        }
        // The click returns true only on this path, after the fragment has been requested with
        // null extras and the final flag true.
        openFragment(DoKitConnectFragment::class.java, activity, null, true)
        return true
    }

    @Override
    override fun getName(): Int {
        return R.string.dk_kit_dokit_studio
    }

    @Override
    override fun getIcon(): Int {
        return R.drawable.dk_dokit_for_web
    }

    @Override
    override fun getTitle(): String {
        return "dokit_sdk_platform_ck_dokit_connect"
    }

    @Override
    override fun isFullScreen(): Boolean {
        return true
    }
}
