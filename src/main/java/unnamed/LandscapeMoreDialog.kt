/*
 * Landscape variant of the portrait more dialog. It uses its own layout and places the window with
 * layoutRight instead of the parent setup. It offers a shorter item list for options and stretches
 * the list to nearly the full screen height.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.feature.portrait.QuotePortraitMoreDialog
import com.global.oem.curve.feature.portrait.QuotePortraitMoreDialog.MoreItem
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * 横屏更多浮层
 */
class LandscapeMoreDialog(
    context: Context,
    private val isOption: Boolean,
    onItemClick: (MoreItem) -> Unit
) : QuotePortraitMoreDialog(
    context,
    isOption,
    onItemClick
) {

    override val layoutId get() = R.layout.dialog_quote_landscape_more_layout

    /**
     * super is not called, so only layoutRight sets up the window (anchored to the end side).
     */
    override fun setupWindow(context: Context) {
    layoutRight()
    }

    /**
     * Options get only the designated date and settings entries, while other quotes also get chart
     * layers and alert, in this order.
     */
    override fun getItems(): List<MoreItem> {
        return if (isOption) {
            listOf(
                MoreItem.DesignatedDate,
                MoreItem.Settings,
            )
        } else {
            listOf(
                MoreItem.ChartLayers,
                MoreItem.DesignatedDate,
                MoreItem.Alert,
                MoreItem.Settings,
            )
        }
    }

    override fun setupRecyclerView(contentView: View) {
        // The parent setup runs first, so the list already exists when its height is overridden
        // here.
        super.setupRecyclerView(contentView)
        val rvMore = contentView.findViewById<RecyclerView>(R.id.rv_content)
        val params = rvMore.layoutParams
        // Without layout params the height is left unchanged; otherwise it becomes the screen
        // height minus the dp_94 dimension, for example 1080 minus 282 gives 798 pixels.
        if (params != null) {
            params.height = context.resources.displayMetrics.heightPixels -
                            context.resources.getDimensionPixelSize(R.dimen.dp_94)
            rvMore.layoutParams = params
        }
    }


}
