/*
 * Debug-kit menu item that opens the network mock screen full screen. It first checks that a
 * product id is set and that both plugin switches are on.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils

import com.didichuxing.doraemonkit.kit.core.DoKitManager
import com.didichuxing.doraemonkit.kit.network.ui.NetWorkMockFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.auto.service.AutoService

/**
 * Lets ServiceLoader find this class as a BaseClickItem implementation, so it does not have to be
 * registered by hand.
 */
@AutoService(value = [BaseClickItem::class])
class NetworkMockPlugin : BaseClickItem() {
    /**
     * 设置实际要处理的任务，如果你想做异步处理可在子线程中执行
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        // Checks run in order and each shows its own toast. An empty product id is reported first,
        // then the global plugin switch, then the network plugin switch.
        if (TextUtils.isEmpty(DoKitManager.PRODUCT_ID)) {
            ToastUtils.showShort(DoKitResources.getString(StringResourceIds4.dk_platform_tip))
            return false
        }
        if (!FeatureSwitches.pluginEnabled) {
            ToastUtils.showShort(DoKitResources.getString(StringResourceIds4.dk_plugin_close_tip))
            return false
        }
        if (!FeatureSwitches.networkPluginEnabled) {
            ToastUtils.showShort(DoKitResources.getString(StringResourceIds4.dk_plugin_network_close_tip))
            return false
        }
        // Reached only when DoKitManager.PRODUCT_ID is non-empty and both the plugin switch and the network
        // plugin switch are on.
        openFragment(
            NetWorkMockFragment::class.java,
            activity,
            null,
            true
        )
        // True is returned only after openFragment has been asked to show NetWorkMockFragment,
        // with null passed as its third argument.
        return true
    }

    override fun getIcon(): Int = DoKitDrawables.dk_net_mock
    override fun getName(): Int = StringResourceIds4.dk_kit_network_mock
    override fun getTitle(): String = "dokit_sdk_platform_ck_mock"
    /**
     * Marks the item to open full screen, matching the true flag passed to openFragment.
     */
    override fun isFullScreen(): Boolean = true
}
