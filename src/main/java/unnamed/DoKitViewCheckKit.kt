package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.core.DoKitViewLaunchMode
import com.google.auto.service.AutoService

/**
 * AutoService registers this as a BaseClickItem implementation for ServiceLoader discovery.
 */
@AutoService(BaseClickItem::class)
class DoKitViewCheckKit : BaseClickItem() {

    override fun onClickWithReturn(activity: Activity) : Boolean{
        // SINGLE_INSTANCE keeps repeated clicks from stacking duplicate float views. All three
        // views launch together to form one view-check tool.
        val launchMode = DoKitViewLaunchMode.SINGLE_INSTANCE
        FloatViewLauncher.launch(ViewCheckFloatView::class.java, launchMode, null)
        FloatViewLauncher.launch(ViewCheckDrawFloatView::class.java, launchMode, null)
        FloatViewLauncher.launch(ViewCheckInfoFloatView::class.java, launchMode, null)
        return true
    }

    override val icon: Int
        get() = KitDrawables.dk_view_check

    override val name: Int
        get() = KitStrings.dk_kit_view_check

    override val title: String
        get() = "dokit_sdk_ui_ck_widget"

    override val isFullScreen: Boolean
        get() = true
}
