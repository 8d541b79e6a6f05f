/*
 * Landscape variant of the chip period dialog. It keeps the parent's period selection and callback
 * but swaps in a landscape layout, a fixed-width window laid out on the right, a visible close
 * button and its own initial position value.
 */
package unnamed

import android.content.Context
import android.view.View
import com.global.oem.curve.feature.chartperiod.QuoteChipPeriodTimeIntervalDialog
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * 横屏模式周期变更对话框
 * 继承自竖屏版本，重写布局方法和ID绑定
 */
internal class LandscapePeriodChangeDialog(
    context: Context,
    pageType: Int,
    currentPeriod: ChartPeriod,
    callback: (ChartPeriod) -> Unit
) : QuoteChipPeriodTimeIntervalDialog(context, pageType, currentPeriod, callback) {

    override val layoutId: Int get() {
        return R.layout.dialog_quote_chip_period_change_landscape_layout
    }

    /**
     * This replaces the parent's window setup without calling super, so only layoutRight
     * configures the window.
     */
    override fun setupWindow(context: Context) {
        layoutRight()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.findViewById<View?>(R.id.iv_dialog_close)?.visibility = View.VISIBLE
    }

    override fun layoutRight() {
        super.layoutRight()
        // The width is the dp_280 dimension plus getEdgeMargin in pixels, applied after the
        // parent's right-side layout.
        window?.let { window ->
            val params = window.attributes
            // 横屏模式下使用固定宽度加边距
            params.width = context.resources.getDimensionPixelSize(R.dimen.dp_280) + getEdgeMargin(context)
            window.attributes = params
        }
    }

    override fun getInitialPosition(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.dp_44)
    }
}
