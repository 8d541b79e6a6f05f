/*
 * Tool entry registered through AutoService as a BaseClickItem. Clicking it launches
 * DevKitLauncher full screen and returns true to mark the click handled.
 */
package unnamed

import android.app.Activity

import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class RunningServiceKit : BaseClickItem() {
    override val icon: Int
        get() = DoKitDrawables.dk_kit_s_runing

    override val name: Int
        get() = StringResourceIds4.dk_kit_service_running

    /**
     * The title is a fixed key string rather than a resource id.
     */
    override val title: String
        get() = "dokit_sdk_comm_ck_develop"

    override val isFullScreen: Boolean
        get() = true

    override fun onClickWithReturn(activity: Activity): Boolean {
        DevKitLauncher.launch(activity)
        return true
    }
}
