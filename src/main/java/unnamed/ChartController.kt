/*
 * Coordinates one chart's time scale, panes, series and crosshair, and reports changes to the view
 * through invalidation masks passed to the supplied handler. Scroll, zoom, width and pane-height
 * changes go first to the time scale or pane. refreshPanes then recomputes each pane and replays
 * updateCrosshair from the stored cursor, so the crosshair follows the new layout. A series sits
 * both in the controller's series list and in one pane's sources, and findPaneForSource links the
 * two for removal and per-pane invalidation. The constructor creates one pane, so panes[0] exists
 * for createSeries and moveCrosshair unless a caller empties the public list.
 */
package unnamed

import android.graphics.Point
import com.evtanix.android.finance.chart.model.Crosshair
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.InvalidationLevel
import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale
import kotlin.math.max
import kotlin.math.min

class ChartController(
    private val invalidateHandler: (InvalidationState) -> Unit,
    val options: ChartOptions2,
) {
    val timeScaleModel = TimeScale(this, options.localization)
    val panes = mutableListOf<ChartScaleManager>()
    val crosshairModel = Crosshair(this, options.crosshair)
    val series = mutableListOf<ChartSeries>()
    var dataSource: HoverInfo? = null
    var crosshairMoveHandler: ((Int?, Point?) -> Unit)? = null
    private var width: Int = 0
    init {
        addPane()
    }

    /**
     * The mask always carries the given level; a non-null pane also gets its own entry, keyed by
     * its position in panes, while a null pane leaves only the global level.
     */
    private fun masksForPane(pane: ChartScaleManager?, level: InvalidationLevel): InvalidationState {
        val result = InvalidationState(level)
        pane?.also {
            val paneIndex = panes.indexOf(it)
            val paneState = ChartInvalidationState(level)
            result.update(paneIndex, paneState)
        }

        return result
    }

    /**
     * The owning pane is found through its sources, so a series attached to no pane is only
     * dropped from the list.
     */
    fun removeSeries(series: ChartSeries) {
        val pane = findPaneForSource(series)
        this.series.remove(series)
        if (pane != null) {
            pane.removeSource(series)
        }
    }

    fun scrollByIndex(indexDelta: Float) {
        timeScaleModel.scrollByBars(indexDelta)
        refreshPanes()
    }

    fun scrollByPixels(deltaX: Float) {
        timeScaleModel.scrollByPixels(deltaX)
        refreshPanes()
    }

    /**
     * The cursor x becomes a bar index, capped by the crosshair maxIndex option and then clamped
     * to the visible bars. For example, with visible bars 10..40, x maps to 55 and maxIndex 50
     * gives 50, which clamps to 40. The y value goes through the pane's default price scale, and
     * the move handler fires only when magnet is off or forceRefresh is set, with the raw pixel
     * point.
     */
    fun updateCrosshair(x: Float, y: Float, pane: ChartScaleManager, forceRefresh: Boolean = false) {
        crosshairModel.setCursor(x, y)
        var index = timeScaleModel.coordinateToIndex(x, false)
        val crosshairLimit = crosshairModel.options.maxIndex
        if (crosshairLimit != null) {
            index = min(index, crosshairLimit)
        }

        // Keep the index inside the visible bar range.
        val clamped = timeScaleModel.getVisibleBarRange()?.let { r -> max(r.start, min(index, r.endInclusive)) } ?: index
        val price = pane.getDefaultPriceScale().coordinateToLogical(y, false)
        crosshairModel.setPosition(clamped, price, pane)

        updateCursor()
        if (!crosshairModel.isMagnetEnabled || forceRefresh) {
            crosshairMoveHandler?.invoke(crosshairModel.index2, Point(x.toInt(), y.toInt()))
        }
    }

    fun setPaneHeight(pane: ChartScaleManager, height: Int) {
        pane.setHeight(height)
        refreshPanes()
    }

    /**
     * Only builds a light mask carrying the offset; applying it is left to the invalidate handler.
     */
    fun applyScrollOffset(offset: Float) {
        val mask = InvalidationState.light()
        mask.applyRightOffset(offset)
        invalidate(mask)
    }

    fun applyPriceRange(range: ClosedRange<Float>) {
        val mask = InvalidationState.light()
        mask.applyRange(range)
        invalidate(mask)
    }

    /**
     * Every pane gets the new width before refreshPanes, so the crosshair replay uses the new
     * geometry.
     */
    fun setWidth(width: Int) {
        this.width = width
        timeScaleModel.setWidth(width)
        for (pane in panes) {
            pane.setWidth(width)
        }

        refreshPanes()
    }

    /**
     * The anchor is clamped to [1, width], so with width 800 a time of 950 becomes 800 and -5
     * becomes 1.
     */
    fun zoom(time: Float, scale: Float) {
        if (timeScaleModel.isDataEmpty() || scale == 0f) {
            return
        }

        timeScaleModel.zoom(1f.coerceAtLeast(time.coerceAtMost(timeScaleModel.getWidth().toFloat())), scale)
        refreshPanes()
    }

    fun invalidateFull() {
        invalidate(InvalidationState.full())
    }

    fun invalidate() {
        invalidateLight()
    }

    /**
     * Hands the new options to mergeFrom on the instance already held, so the controller keeps its
     * own options object.
     */
    fun applyOptions(options: ChartOptions2) {
        this.options.mergeFrom(options)
        invalidateLight()
    }

    /**
     * Only the left and right ids trigger a light invalidation, and it happens before the options
     * are applied; an unknown id then returns with nothing changed.
     */
    fun applyPriceScaleOptions(priceScaleId: String, options: PriceScaleOptions3) {
        when (priceScaleId) {
            DefaultPriceScaleId.LEFT.id -> {
                invalidate()
            }
            DefaultPriceScaleId.RIGHT.id -> {
                invalidate()
            }
        }
        val priceScale = findPriceScale(priceScaleId) ?: return
        priceScale.priceScale.applyOptions(options)
    }

    /**
     * Passing nulls to the move handler tells listeners that no crosshair is shown.
     */
    fun clearCrosshair() {
        crosshairModel.reset()
        updateCursor()
        crosshairMoveHandler?.invoke(null, null)
    }

    fun updatePane(pane: ChartScaleManager?) {
        pane?.refreshAll()
    }

    /**
     * A null index appends and any other index inserts, shifting later panes. The mask entry uses
     * the new pane's index with forceRepaint, so it is repainted even at level None.
     */
    fun addPane(index: Int? = null): ChartScaleManager {
        val pane = ChartScaleManager(
            timeScaleModel,
            this,
        )
        if (index == null) {
            panes.add(pane)
        } else {
            panes.add(index, pane)
        }

        val paneIndex = index ?: panes.lastIndex
        val mask = InvalidationState.light()
        mask.update(paneIndex, ChartInvalidationState(InvalidationLevel.None, forceRepaint = true))
        invalidate(mask)

        return pane
    }

    /**
     * A series with no priceScaleId goes on the left scale. With isAlignLeftAndRight, a left-scale
     * series is also added on the right scale of the same pane.
     */
    private fun addSeries(
        seriesOptions: PriceScaleOptions,
        seriesType: String,
        pane: ChartScaleManager,
    ): ChartSeries {
        val series = ChartSeries(
            this,
            seriesType,
        )
        val priceScaleId = seriesOptions.priceScaleId ?: this.defaultPriceScaleId
        series.setOptions(seriesOptions)
        this.series.add(series)
        pane.addDataSource(series, priceScaleId)
        if (priceScaleId == DefaultPriceScaleId.LEFT.id && options.isAlignLeftAndRight) {
            pane.addDataSource(series, DefaultPriceScaleId.RIGHT.id)
        }

        return series
    }

    /**
     * New series always go to the first pane.
     */
    fun createSeries(type: String, options: PriceScaleOptions): ChartSeries {
        val pane = panes[0]
        return addSeries(options, type, pane)
    }

    val crosshairPane: Crosshair
        get() = crosshairModel

    val timeScale: TimeScale
        get() = timeScaleModel

    fun invalidateLight() {
        invalidate(InvalidationState.light())
    }

    fun getPriceScale(priceScaleId: String): PriceScale? {
        val pane = findPriceScale(priceScaleId) ?: return null
        return pane.priceScale
    }

    /**
     * The handler runs first; then each pane's scale controller is updated.
     */
    private fun invalidate(mask: InvalidationState) {
        invalidateHandler(mask)
        for (pane in panes) {
            pane.scaleHelper.controller.update()
        }
    }

    fun invalidateSource(source: VisibleValueSource) {
        val mask = masksForSource(source)
        invalidate(mask)
    }

    private val defaultPriceScaleId: String
        get() = DefaultPriceScaleId.LEFT.id

    fun invalidateTimeScale() {
        val mask = InvalidationState.light()
        invalidate(mask)
    }

    /**
     * Defaults to Light; a source in no pane yields a mask with no pane entry.
     */
    private fun masksForSource(source: VisibleValueSource, level: InvalidationLevel = InvalidationLevel.Light): InvalidationState {
        val pane = findPaneForSource(source)
        return masksForPane(pane, level)
    }
    /**
     * A cursor-level redraw also clears the overlays of every series.
     */
    fun updateCursor() {
        val mask = InvalidationState(InvalidationLevel.Cursor)
        invalidate(mask)
        for (series in series) {
            series.clearOverlays()
        }
    }

    fun findPaneForSource(source: VisibleValueSource): ChartScaleManager? {
        return panes.find { x -> x.sources.contains(source) }
    }
    /**
     * Panes are searched in order, and the first pane holding that id wins.
     */
    private fun findPriceScale(priceScaleId: String): PricePaneBinding? {
        for (pane in panes) {
            val priceScale = pane.findPriceScale(priceScaleId)

            if (priceScale != null) {
                return PricePaneBinding(priceScale, pane)
            }
        }
        return null
    }
    /**
     * Steps one bar and clamps to the full index range, not the visible one; for example, index 0
     * moved back becomes indexRange.start. The price is NaN and the handler gets y = -1. If the
     * new index falls outside the visible bars, or there are none, the chart scrolls one bar: +1
     * for previous, -1 for next.
     */
    fun moveCrosshair(isMovePrev: Boolean) {
        val pos = crosshairModel.index2
        val index = if (isMovePrev) pos - 1 else pos + 1

        val indexRange = timeScaleModel.getIndexRange()
        val range = timeScaleModel.getVisibleBarRange()
        val p = max(indexRange.start, min(index, indexRange.endInclusive))

        crosshairModel.setPosition(p, Double.NaN, panes[0])
        val cursorX = timeScaleModel.indexToCoordinate(p)
        crosshairModel.cursorX = cursorX
        updateCursor()
        crosshairMoveHandler?.invoke(p, Point(cursorX.toInt(), -1))

        if (range == null || !range.contains(p)) {
            scrollByIndex(if (isMovePrev) 1f else -1f)
        }
    }

    /**
     * The crosshair is replayed only after every pane has refreshed, so it reads updated scales.
     */
    fun refreshPanes() {
        for (pane in panes) {
            pane.refreshAll()
        }
        refreshCrosshair()
    }

    /**
     * Replays the cursor only when a pane is attached; refresh runs either way.
     */
    fun refreshCrosshair(forceRefresh: Boolean = false) {
        val pane = crosshairModel.pane
        if (pane != null) {
            updateCrosshair(crosshairModel.cursorX, crosshairModel.cursorY, pane, forceRefresh)
        }
        crosshairModel.refresh()
    }

    /**
     * Points are replaced only when both newPoints and firstChangedPointIndex are non-null, but
     * the base index is always set, even to null. If the base index rose and the time at index 0
     * did not move earlier, the right offset drops by the growth: base 100 to 103 with right
     * offset 5 gives 2.
     */
    fun updateTimeScaleData(
        newBaseIndex: Int?,
        newPoints: List<TimeHolder>?,
        firstChangedPointIndex: Int?,
    ) {
        val beforeTime = timeScaleModel.getTimeAtIndex(0)
        if (newPoints != null && firstChangedPointIndex != null) {
            firstChangedPointIndex
            timeScaleModel.setPoints(newPoints)
        }

        val afterTime = timeScaleModel.getTimeAtIndex(0)

        val previousBaseIndex = timeScaleModel.getBaseIndex()
        timeScaleModel.setBaseIndex(newBaseIndex)

        if (newBaseIndex != null && previousBaseIndex != null && beforeTime != null && afterTime != null) {
            val isIndexIncreased = newBaseIndex > previousBaseIndex
            val isFirstTimestampIncreased = beforeTime.timestamp > afterTime.timestamp
            val genuineInvalidation = isIndexIncreased && !isFirstTimestampIncreased
            if (genuineInvalidation) {
                val offset = newBaseIndex - previousBaseIndex
                val rightOffset = timeScaleModel.getRightOffsetValue()
                timeScaleModel.setRightOffset(rightOffset - offset)
            }
        }
    }
}
