/*
 * Registers a click item through AutoService. It opens three floating views for view checking: the
 * checker, its drawing overlay and its info panel. It then returns true.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.core.DoKitViewLaunchMode
import com.didichuxing.doraemonkit.kit.viewcheck.ViewCheckDoKitView
import com.didichuxing.doraemonkit.kit.viewcheck.ViewCheckDrawDoKitView
import com.didichuxing.doraemonkit.kit.viewcheck.ViewCheckInfoDoKitView
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class DoKitViewCheckKit : BaseClickItem() {

    override fun onClickWithReturn(activity: Activity) : Boolean{
        val launchMode = DoKitViewLaunchMode.SINGLE_INSTANCE
        // All three launches use the same mode and pass no extra arguments, in the order checker,
        // draw, info.
        DoKitLauncher.launchFloating3(ViewCheckDoKitView::class.java, launchMode, null)
        DoKitLauncher.launchFloating3(ViewCheckDrawDoKitView::class.java, launchMode, null)
        DoKitLauncher.launchFloating3(ViewCheckInfoDoKitView::class.java, launchMode, null)
        return true
    }

    override fun getIcon(): Int = DoKitDrawables.dk_view_check

    override fun getName(): Int = StringResourceIds4.dk_kit_view_check

    override fun getTitle(): String = "dokit_sdk_ui_ck_widget"

    override fun isFullScreen(): Boolean = true
}
