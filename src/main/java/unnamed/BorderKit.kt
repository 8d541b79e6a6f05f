package unnamed

import android.app.Activity
import com.google.auto.service.AutoService

/**
 * 布局边框显示
 */
@AutoService(BaseClickItem::class)
class BorderKit:BaseClickItem() {
    /**
     * Launches the border float view, enables the frame manager and turns border display on and
     * visible. Returns true.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        TinCan.launchFloating3(BorderFloatView::class.java)
        BorderFrameManager.instance.enable()
        // 同时显示边框
        DisplayFlags.setEnabled(true)
        DisplayFlags.setVisible(true)
        return true
    }

    override fun getIcon(): Int {
        return IconRes.dk_view_border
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
