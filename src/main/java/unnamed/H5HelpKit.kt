/*
 * Registers a BaseClickItem through AutoService: a full-screen tool entry with a name resource, a
 * title key and an icon. A click launches the floating H5DoKitView and returns true.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.h5_help.H5DoKitView
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class H5HelpKit : BaseClickItem() {
    override fun getName(): Int {
        return StringResourceIds4.dk_kit_h5_help
    }

    override fun getTitle(): String {
        return "dokit_sdk_comm_ck_h5kit"
    }

    override fun getIcon(): Int {
        return DoKitDrawables.dk_icon_h5help
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        DoKitLauncher.launchFloating2(H5DoKitView::class)
        return true
    }

}
