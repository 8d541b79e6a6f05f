/*
 * Registers a color-picker entry with AutoService as a BaseClickItem, supplying its name and icon
 * resources and a title key, and shown full screen. A click starts TranslucentActivity in a new
 * task with a fragment_index extra of 4.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.didichuxing.doraemonkit.kit.core.TranslucentActivity
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class ColorPickerKit : BaseClickItem() {

    override fun getName(): Int {
        return R.string.dk_kit_color_picker
    }

    /**
     * 图标
     */
    override fun getIcon(): Int {
        return R.drawable.dk_color_picker
    }

    override fun getTitle(): String {
        return "dokit_sdk_ui_ck_color_pick"
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val intent = Intent(activity, TranslucentActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(
                "fragment_index",
                4
            )
        }
        activity.startActivity(intent)
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    companion object
}
