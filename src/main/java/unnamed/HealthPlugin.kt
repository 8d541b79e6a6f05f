/*
 * A DoKit tool entry that opens the full-screen HealthFragment. It does so only when a product ID
 * is set and the plugin, network-plugin and method-plugin switches are all on; otherwise it shows
 * a matching toast and reports failure.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.didichuxing.doraemonkit.kit.core.DoKitManager
import com.didichuxing.doraemonkit.kit.health.HealthFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.auto.service.AutoService

/**
 * AutoService writes the service registration, so a ServiceLoader lookup of BaseClickItem finds
 * this class without manual wiring.
 */
@AutoService(BaseClickItem::class)
class HealthPlugin : BaseClickItem() {
    override fun onClickWithReturn(activity: Activity): Boolean {
        // An empty DoKitManager.PRODUCT_ID stops here with the platform tip.
        if (TextUtils.isEmpty(DoKitManager.PRODUCT_ID)) {
            ToastUtils.showShort(DoKitResources.getString(StringResourceIds4.dk_platform_tip))
            return false
        }
        // The checks run in this fixed order and stop at the first one that fails, so only one
        // toast appears even when several switches are off, and false is returned.
        if (!FeatureSwitches.pluginEnabled) {
            ToastUtils.showShort(DoKitResources.getString(StringResourceIds4.dk_plugin_close_tip))
            return false
        }
        if (!FeatureSwitches.networkPluginEnabled) {
            ToastUtils.showShort(DoKitResources.getString(StringResourceIds4.dk_plugin_network_close_tip))
            return false
        }
        if (!FeatureSwitches.methodPluginEnabled) {
            ToastUtils.showShort(DoKitResources.getString(StringResourceIds4.dk_plugin_method_close_tip))
            return false
        }
        openFragment(HealthFragment::class.java, activity, null, true)
        return true
    }

    override fun getIcon(): Int {
        return DoKitDrawables.dk_health
    }

    override fun getName(): Int {
        return StringResourceIds4.dk_kit_health
    }

    /**
     * Returns a fixed key string rather than a resource id, unlike getName and getIcon.
     */
    override fun getTitle(): String {
        return "dokit_sdk_platform_ck_health"
    }

    override fun isFullScreen(): Boolean = true
}
