/*
 * Landscape version of the more-periods dialog. It uses its own layout, docks to the right, shows
 * the close button, starts at a 44 dp position and lists the view model's secondary periods.
 */
package unnamed

import android.content.Context
import android.view.View
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodViewModel
import com.global.oem.curve.feature.chartperiod.QuoteChipPeriodMoreTimeIntervalDialog
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * 用于横屏下，展示更多的时间周期区域
 *
 * @param context        上下文
 * @param currentPeriod  当前的时间周期
 * @param callback       时间周期选中的回调
 */
class QuoteChipPeriodChangeDialog(context: Context,
                                  pageType: Int,
                                  currentPeriod: ChartPeriod,
                                  callback: (ChartPeriod) -> Unit) :
    QuoteChipPeriodMoreTimeIntervalDialog(context, pageType, currentPeriod, callback) {
    override val layoutId: Int
        get() = R.layout.dialog_quote_chip_period_change_landscape_layout

    override fun setupWindow(context: Context) {
        // Window setup here is only the right-side layout, and the parent's setupWindow is not
        // called.
        layoutRight()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Makes the close icon visible; if the layout has no such view, nothing happens.
        view.findViewById<View>(R.id.iv_dialog_close)?.let { it.visibility = View.VISIBLE }
    }

    override fun layoutRight() {
        super.layoutRight()
        window?.let { window ->
            val attr = window.attributes
            // The width is dp_280 plus the edge margin.
            attr.width = context.resources.getDimensionPixelSize(R.dimen.dp_280) + getEdgeMargin(context)
            // Assigning the attributes back is what applies the new width to the window.
            window.attributes = attr
        }
    }

    override fun getInitialPosition(): Int = context.resources.getDimensionPixelSize(R.dimen.dp_44)

    override fun loadPeriods(): List<ChartPeriod> = QuoteChipChartPeriodViewModel.secondaryList
}
