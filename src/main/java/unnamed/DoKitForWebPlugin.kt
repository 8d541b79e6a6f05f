/*
 * Tool entry registered through AutoService as a BaseClickItem. When BuildConfig.pluginEnabled is
 * off, a click shows a toast and returns false. Otherwise it opens DoKitForWebJsInjectFragment
 * full screen and returns true. The name and icon come from resource ids, and the title is a fixed
 * string.
 */
package unnamed

import android.app.Activity

import com.didichuxing.doraemonkit.kit.dokitforweb.DoKitForWebJsInjectFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class DoKitForWebPlugin : BaseClickItem() {
    override fun onClickWithReturn(activity: Activity): Boolean {
        if (!BuildConfig.pluginEnabled) {
            ToastUtils.u(DoKitResources.getString(R.string.dk_plugin_close_tip))
            return false
        }
        openFragment(DoKitForWebJsInjectFragment::class.java, activity, null, true)
        return true
    }


    override fun getName(): Int {
        return R.string.dk_kit_dokit_for_web
    }

    override fun getIcon(): Int {
        return R.drawable.dk_dokit_for_web
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return "dokit_sdk_platform_ck_dokit_for_web"
    }


}
