package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.layoutborder.LayoutBorderManager
import com.didichuxing.doraemonkit.kit.layoutborder.LayoutLevelDoKitView
import com.google.auto.service.AutoService

/**
 * 布局边框显示
 */
@AutoService(BaseClickItem::class)
class BorderKit:BaseClickItem() {
    /**
     * Launches the layout level view, starts the layout border manager and turns border display on and
     * visible. Returns true.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        DoKitLauncher.launchFloating3(LayoutLevelDoKitView::class.java)
        LayoutBorderManager.getInstance().start()
        // 同时显示边框
        DisplayFlags.setEnabled(true)
        DisplayFlags.setVisible(true)
        return true
    }

    override fun getIcon(): Int {
        return DoKitDrawables.dk_view_border
    }

    override fun getName(): Int {
        return StringResourceIds4.dk_kit_layout_border
    }

    override fun getTitle(): String {
        return "dokit_sdk_ui_ck_border"
    }
    override fun isFullScreen(): Boolean {
        return true
    }

}
