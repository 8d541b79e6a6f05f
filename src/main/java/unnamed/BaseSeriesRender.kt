package unnamed

import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale
import com.evtanix.android.finance.chart.views.pane.UpdateType

/**
 * 数据系列渲染器基类
 *
 * 主要职责：
 * 1. 数据准备（onPrepareData）
 * 2. 可见区间计算
 * 3. 坐标轴更新
 * 4. 渲染原语创建（createPrimitive）
 *
 * 优化策略：
 * - 脏标记机制：只在数据变化或布局变化时更新
 *
 * @property series 系列配置对象
 * @property model 图表模型（包含时间轴）
 */
abstract class BaseSeriesRender<T : TimedItem>(
    val series: ChartSeries,
    val model: ChartController
) : UpdateCallback {

    // Visible window for the current layout, in item indices.
    protected var visibleRange: IntRange? = null

    // Data changed; needs onPrepareData.
    protected var dataDirty: Boolean = true

    // Scale or visible range changed; needs scale update + clamp.
    protected var layoutDirty: Boolean = true

    // Options changed.
    protected var optionsDirty: Boolean = true

    // Implement this to build the series-specific primitive.
    protected abstract fun createPrimitive(): ChartRenderer

    // Update time scale and/or price scale for the series.
    protected abstract fun onUpdateScale(priceScale: PriceScale, timeScale: TimeScale)

    // Cache or transform series data for rendering.
    protected abstract fun onPrepareData()

    // Hook after the visible range is recomputed.
    protected abstract fun onAfterLayout()

    // Series items; their times give the visible range.
    protected var items: List<T> = emptyList()

    /**
     * Data is prepared before the range is computed because the range uses items' times.
     */
    override val content: ChartRenderer?
        get() {
            if (!series.isVisible()) {
                return null
            }

            refreshIfNeeded()

            // This is null until computeVisibleRange succeeds once. After that, early returns keep the
            // previous range.
            return if (visibleRange != null) createPrimitive() else null
        }

    /**
     * Every update marks the layout dirty. DATA also re-prepares data. optionsDirty is never
     * cleared by this class.
     */
    override fun update(updateType: UpdateType?) {
        layoutDirty = true
        if (updateType == UpdateType.DATA) dataDirty = true
        if (updateType == UpdateType.OPTIONS) optionsDirty = true
    }

    /**
     * Refreshes data, scales, and visible range only when dirty.
     */
    private fun refreshIfNeeded() {
        if (dataDirty) {
            onPrepareData()
            dataDirty = false
        }
        if (layoutDirty) {
            computeVisibleRange()
        }
    }

    /**
     * Recompute the visible window based on time and price scales.
     */
    private fun computeVisibleRange() {
        val priceScale: PriceScale = series.requirePriceScale()
        val timeScale: TimeScale = model.timeScaleModel

        // Returning here leaves visibleRange and both scales as they were.
        if (priceScale.isEmpty() || timeScale.isDataEmpty()) {
            return
        }

        val totalRange = timeScale.getVisibleBarRange() ?: return

        val times = items.map { it.time }
        visibleRange = clampRangeToList(times,totalRange)

        // Scales update only after visibleRange is set, so both hooks see the new window.
        onUpdateScale(priceScale, timeScale)
        onAfterLayout()
    }
}
