/*
 * Registers a DoKit click item through AutoService that opens the third-party library info
 * fragment full screen, or only shows a toast while the plugin switch is off.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.sysinfo.ThirdLibInfoFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class DoKitThirdLibPlugin : BaseClickItem() {

    override fun getIcon(): Int = DoKitDrawables.dk_icon_third_lib

    override fun getName(): Int = StringResourceIds4.dk_third_library_info

    override fun onClickWithReturn(activity: Activity): Boolean {
        // Returns false without opening anything when FeatureSwitches.pluginEnabled is false, and
        // true once openFragment has been called.
        return if (!FeatureSwitches.pluginEnabled) {
            ToastUtils.showShort(DoKitResources.getString(StringResourceIds4.dk_plugin_close_tip))
            false
        } else {
            openFragment(ThirdLibInfoFragment::class.java, activity, null, true)
            true
        }
    }

    override fun getTitle(): String = "dokit_sdk_comm_ck_thirdlibinfo"

    override fun isFullScreen(): Boolean {
        return true
    }
}
