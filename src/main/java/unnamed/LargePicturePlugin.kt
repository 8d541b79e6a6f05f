/*
 * Adds a full-screen tool entry that opens LargePictureFragment when it is clicked. Two feature
 * switches are checked first, and each one shows a toast and returns false when it is off.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.largepicture.LargePictureFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.auto.service.AutoService

/**
 * AutoService generates the ServiceLoader registration that lets this class be found as a
 * BaseClickItem implementation.
 */
@AutoService(BaseClickItem::class)
class LargePicturePlugin : BaseClickItem() {
    override fun getName(): Int = R.string.dk_frameinfo_big_img
    override fun getIcon(): Int = R.drawable.dk_performance_large_picture
    override fun getTitle(): String = "dokit_sdk_performance_ck_img"

    override fun onClickWithReturn(activity: Activity): Boolean {
        // The plugin switch is checked before the big-image switch, so with both off only the
        // plugin-closed toast appears.
        if (!FeatureSwitches.pluginEnabled) {
            ToastUtils.showShort(DoKitResources.getString(R.string.dk_plugin_close_tip))
            return false
        }
        if (!FeatureSwitches.bigImgEnabled) {
            ToastUtils.showShort(DoKitResources.getString(R.string.dk_plugin_big_img_close_tip))
            return false
        }
        openFragment(LargePictureFragment::class.java, activity, null, true)
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
