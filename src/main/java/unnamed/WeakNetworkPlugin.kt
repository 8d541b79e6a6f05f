/*
 * Registers a weak-network entry for a tool panel through AutoService; clicking it opens
 * WeakNetworkFragment full screen only when both the plugin switch and the network plugin switch
 * are on, otherwise it shows a toast and returns false.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.weaknetwork.WeakNetworkFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class WeakNetworkPlugin : BaseClickItem() {

    override fun getIcon(): Int {
        return DoKitDrawables.dk_weak_network
    }

    override fun getName(): Int {
        return DoKitStrings.dk_kit_weak_network
    }

    override fun getTitle(): String {
        return "dokit_sdk_comm_ck_weaknetwork"
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        // The general switch is checked first, so when both are off only its tip is shown.
        return if (!FeatureSwitches.pluginEnabled) {
            ToastUtils.u(DoKitResources.getString(DoKitStrings.dk_plugin_close_tip))
            false
        } else if (!FeatureSwitches.networkPluginEnabled) {
            ToastUtils.u(
                DoKitResources.getString(DoKitStrings.dk_plugin_network_close_tip)
            )
            false
        } else {
            openFragment(WeakNetworkFragment::class.java, activity, null, true)
            true
        }
    }
}
