/*
 * Adds a tool entry, registered with AutoService as a BaseClickItem, that opens the alignment
 * ruler overlay. A click launches three single-instance views in a fixed order, attaches a
 * status-bar listener to the info view, marks the ruler controller as shown and reports the click
 * as handled.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.core.DoKitViewLaunchMode
import com.didichuxing.doraemonkit.util.ActivityUtils
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class AlignRulerKit : BaseClickItem() {

    override fun onClickWithReturn(activity: Activity): Boolean {
        val mode = DoKitViewLaunchMode.SINGLE_INSTANCE
        DoKitLauncher.launchView(AlignRulerView::class.java, mode, null)
        DoKitLauncher.launchView(AlignInfoController::class.java, mode, null)
        DoKitLauncher.launchView(AlignRulerInfoView::class.java, mode, null)
        // This runs after the launches so that the info view can be found on the top activity. If
        // findView returns null, no listener is attached, but the ruler still opens.
        DoKitLauncher.findView(
            ActivityUtils.getTopActivity(),
            AlignRulerInfoView::class.java
        )?.setListener(AlignRefreshCallback)
        AlignRulerController.setShown(true)
        return true
    }

    override fun getIcon(): Int {
        return DoKitDrawables.dk_align_ruler
    }

    override fun getName(): Int {
        return StringResourceIds4.dk_kit_align_ruler
    }

    override fun getTitle(): String {
        return "dokit_sdk_ui_ck_aligin_scaleplate"
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * This is a stateless singleton. Each toggle looks up the controller view again and passes the
     * checked state to refreshInfo, and it does nothing if either lookup is null.
     */
    private object AlignRefreshCallback : AlignRulerInfoView.OnStatusBarCheckedListener {
        override fun onChecked(isChecked: Boolean) {
            DoKitLauncher.findView(
                ActivityUtils.getTopActivity(),
                AlignInfoController::class.java
            )?.alignLineView?.refreshInfo(isChecked)
        }
    }
}
