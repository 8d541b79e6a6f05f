/*
 * Helpers for the quote chart's sub-indicator panes: filtering indicators by period and market,
 * checking whether sub-indicators are shown, and reordering pane fragments. moveFragment swaps a
 * fragment with its neighbour both in the view hierarchy and in the caller's list, which it
 * mutates in place, then calls saveIndicatorOrder. saveIndicatorOrder writes the indicators in
 * list order as JSON under the active-indicator key for the period type and market, so the saved
 * order is the list order.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentContainerView
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.indicator.Indicator.Companion.toJsonString
import com.global.oem.curve.feature.quotecurve.indicator.IndicatorFragment

object IndicatorOrderHelper {

    /**
     * 根据周期过滤支持的技术指标
     */
    fun filterIndicators(
        period: ChartPeriod,
        market: String?,
    ): List<Indicator> =
        Indicator.getUserSubIndicators(ChartPeriod.isIntraday(period), market)
            .filter { indicator ->
                IndicatorPeriods.isPeriodSupported(indicator, period)
            }

    /**
     * Fragment 外层布局 View 的 id，取不到时为 0
     */
    private fun IndicatorFragment.getParentViewId(): Int =
        (view?.parent as? View)?.id ?: 0

    /**
     * 是否日间线
     */
    fun isNotIntraday(period: ChartPeriod) = !ChartPeriod.isIntraday(period)

    /**
     * 副图指标是否可用
     * @param stockModel 股票信息
     */
    fun isSecIndicatorEnabled(stockModel: StockModel): Boolean {
        // Udc不支持技术指标
        if (TradeMarketUtils.isUdcMarket(stockModel.market)) {
            return false
        }
        // 副图隐藏开关
        return QuoteChartSettings.getSetting("secIndTog") != "false"
    }

    /**
     * 上下移动副图 Fragment
     */
    fun moveFragment(
        chartPeriod: ChartPeriod,
        fragment: IndicatorFragment,
        isMoveTop: Boolean,
        subFragments: MutableList<IndicatorFragment>,
        market: String?,
    ) {
        // 当前 Fragment 在列表中的索引
        val curIndex = subFragments.indexOf(fragment)
        // indexOf gives -1 when the fragment is not in the list; nothing is moved or saved then.
        if (curIndex == -1) {
            WvbQuoteLogger.e("MultiChartsFragment", "moveFragment: fragment not found")
            return
        }

        // 当前 Fragment 的布局 View id
        val curViewId: Int = fragment.getParentViewId()
        // 交换的 Fragment 的索引
        val swapIndex: Int
        // 交换的 Fragment 的布局 View id
        val swapViewId: Int
        // 获取要交换的索引和 View id
        val swapFragment: IndicatorFragment
        if (isMoveTop) {
            // Index 0 has no upper neighbour; with three panes only indices 1 and 2 can move up.
            if (curIndex < 1) {
                WvbQuoteLogger.e("MultiChartsFragment", "moveFragment: can not move up")
                return
            }
            swapIndex = curIndex - 1
            swapFragment = subFragments[swapIndex]
        } else {
            // Moving down needs a following entry; with three panes lastIndex is 2, so only
            // indices 0 and 1 can move down.
            if (curIndex >= subFragments.lastIndex) {
                WvbQuoteLogger.e("MultiChartsFragment", "moveFragment: can not move down")
                return
            }
            swapIndex = curIndex + 1
            swapFragment = subFragments[swapIndex]

        }
        swapViewId = swapFragment.getParentViewId()

        // 0 is the fallback from getParentViewId when the fragment's view or its parent is
        // missing, so the target position cannot be found.
        if (curViewId == 0 || swapViewId == 0) {
            WvbQuoteLogger.warn("MultiChartsFragment", "moveFragment: id not found")
            return
        }

        // 交换 Fragment 的位置，修改 ViewGroup 中布局 View 的位置
        val fromParentLayout: ViewGroup? = fragment.requireView().parent
            .let { it as? FragmentContainerView }?.parent
            .let { it as? ViewGroup }

        // If the grandparent layout is not found, only the list order and the saved setting
        // change.
        if (fromParentLayout != null) {
            // toIndex is taken before removal. Moving down: wrapper at child 2, target at 3; after
            // removal the target shifts to 2, and inserting at 3 puts the wrapper after it. Moving
            // up: target at 1, so the wrapper is re-inserted at 1, ahead of it.
            val toIndex = fromParentLayout.children.indexOfFirst { view -> view.id == swapViewId }
            val fragmentView = fragment.requireView().parent as View
            fromParentLayout.removeView(fragmentView)
            fromParentLayout.addView(fragmentView, toIndex)
        }
        // 修改排序后重新保存指标的 index
        subFragments[swapIndex] = fragment
        subFragments[curIndex] = swapFragment
        saveIndicatorOrder(chartPeriod, subFragments, market)
    }

    /**
     * 保存排序后重新保存指标的 index
     */
    fun saveIndicatorOrder(
        period: ChartPeriod,
        subFragments: List<IndicatorFragment>,
        market: String?,
    ) {
        // 更新指标的 index 并重新保存
        val indicators = subFragments.mapTo(ArrayList(subFragments.size)) {
            it.indicator
        }
        // The key depends on intraday versus daily period and on market, with the second flag
        // fixed to false.
        QuoteChartSettings.saveSetting(
            QuoteChartSettings.getActiveIndicatorKey(
                ChartPeriod.isIntraday(period),
                false,
                market
            ),
            indicators.toJsonString(),
            true
        )
    }

    /**
     * 副图的双击事件
     * @param handler 处理事件，返回 true 表示已处理此事件
     */
    class DoubleTapListener(private val handler: () -> Boolean) : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent?): Boolean {
            return handler()
        }
    }
}
