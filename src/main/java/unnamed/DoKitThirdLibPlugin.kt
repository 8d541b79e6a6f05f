package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.sysinfo.ThirdLibInfoFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.auto.service.AutoService

/**
 * AutoService adds a ServiceLoader entry, so this item can be discovered as a BaseClickItem.
 */
@AutoService(BaseClickItem::class)
class DoKitThirdLibPlugin : BaseClickItem() {

    override val icon: Int
        get() = DoKitDrawables.dk_icon_third_lib

    override val name: Int
        get() = DoKitStrings.dk_third_library_info

    /**
     * Shows a toast and returns false while plugins are disabled. Returns true once the fragment
     * is opened.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        return if (!FeatureSwitches.pluginEnabled) {
            ToastUtils.u(DoKitResources.getString(DoKitStrings.dk_plugin_close_tip))
            false
        } else {
            openFragment(ThirdLibInfoFragment::class.java, activity, null, true)
            true
        }
    }

    override val title: String
        get() = "dokit_sdk_comm_ck_thirdlibinfo"

    override fun isFullScreen(): Boolean {
        return true
    }
}
