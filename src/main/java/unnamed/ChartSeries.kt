/*
 * Models one chart series: its plot rows, raw markers, overlays and options, plus the views that
 * draw them. The series type string passed in picks both the renderer and the options class.
 * setData and setMarkers first turn markers into index-based points, then update the marker views
 * and invalidate the model's pane, source and time scale. createPriceRange computes the visible
 * min and max and builds the max/min label markers from them. getSeriesForPane splits the views
 * into an animation layer and a static layer.
 */
package unnamed

import com.evtanix.android.finance.chart.model.MismatchDirection
import com.evtanix.android.finance.chart.model.PlotList
import com.evtanix.android.finance.chart.model.PlotRowValueIndex
import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.SeriesMarkerPosition
import com.evtanix.android.finance.chart.model.TimeScale
import com.evtanix.android.finance.chart.views.pane.UpdateType
import com.zenvivo.b2c.android.wvb_chart.R

class ChartSeries(
    val chartModel: ChartController,
    val seriesType: String
) : AbstractModelHolder(chartModel) {
    /**
     * Each of the eight known type strings maps to one renderer class. Any other string throws
     * during construction.
     */
    val renderer: UpdateCallback = when (seriesType) {
        "Line" -> ChartSeriesRenderer(this, chartModel)
        "Area" -> TimeshareSeriesRenderer(this, chartModel)
        "Candlestick" -> ChartSeriesUpdater(this, chartModel)
        "Bar" -> ChartSeriesFrame(this, chartModel)
        "Histogram" -> LineSeriesRenderer(this, chartModel)
        "Text" -> CandlestickRenderer(this, chartModel)
        "Triangle" -> ChartSeriesPresenter(this, chartModel)
        "Circle" -> ScaledSeries(this, chartModel)
        else -> throw IllegalArgumentException("Unknown chart style assigned: $seriesType")
    }

    internal val plotList: PlotList = PlotList()
    private val overlays: MutableList<PriceRange2> = mutableListOf()
    private val rendererViews: List<PriceScaleRendererFactory> = mutableListOf()

    /**
     * Types not listed here, such as Bar or Histogram, fall back to plain PriceScaleOptions.
     */
    val options: PriceScaleOptions = when (seriesType) {
        "Line" -> PriceScaleOptions()
        "Area" -> AreaSeriesOptions()
        "Circle" -> PriceScaleOptions2()
        "Candlestick" -> HollowSeriesOptions()
        else -> PriceScaleOptions()
    }

    /**
     * These are raw markers keyed by time. updateMarkerPoints converts them into markerPoints and
     * labelPoints.
     */
    internal var markers: List<ChartMarkerData> = emptyList()

    /**
     * Rebuilt on each createPriceRange call and holds at most two entries: the min label and the
     * max label.
     */
    private val visibleMarkers: MutableList<ChartMarkerData> = mutableListOf()

    val primaryView = MarkerRenderer(this, chartModel, false)
    /**
     * The true flag tells this view apart from primaryView. getSeriesForPane returns it only in
     * the animation layer, while primaryView goes in the static layer.
     */
    private val secondaryView = MarkerRenderer(this, chartModel, true)

    private var markerPoints: List<InternalSeriesMarker> = emptyList()
    private var labelPoints: List<InternalSeriesMarker> = emptyList()
    /**
     * Converted from visibleMarkers. getVisibleLastMarkers exposes them only when maxMinOptions is
     * visible.
     */
    private var lastMarkerPoints: List<InternalSeriesMarker> = emptyList()
    private val priceLineView: SeriesPriceLinePaneView = SeriesPriceLinePaneView(this)
    /**
     * Only Line and Area series get a baseline view; for every other type it stays null.
     */
    val baselineView = if (seriesType == "Line" || seriesType == "Area") PulseMarker(this) else null

    /** 加载数据 */
    fun setData(data: List<IndexedTimeValue>) {
        plotList.setItems(data)
        // Runs after setItems because toMarkerPoint resolves each marker against the new plot
        // rows.
        updateMarkerPoints()
        renderer.update(UpdateType.DATA)
        primaryView.update(UpdateType.DATA)
        secondaryView.update(UpdateType.DATA)
        val pane = model.findPaneForSource(this)
        model.updatePane(pane)
        model.invalidateSource(this)
        model.invalidateTimeScale()
    }

    /** 加载 marker 数据 */
    fun setMarkers(data: List<ChartMarkerData>) {
        markers = data
        // Marker points are rebuilt here without touching plotList, so they map against the rows
        // already loaded.
        updateMarkerPoints()
        val pane = model.findPaneForSource(this)
        primaryView.update(UpdateType.DATA)
        secondaryView.update(UpdateType.DATA)
        model.updatePane(pane)
        model.invalidateSource(this)
        model.invalidateTimeScale()
    }

    /** 清除 overlay */
    internal fun clearOverlays() {
        overlays.forEach {
            it.clear()
        }
    }

    /** 当前系列是否可见 */
    fun isVisible(): Boolean = options.visible ?: true


    /** 获取此系列的 PriceScale 属性，如果系列未附加到值尺度上则抛出异常。 */
    fun requirePriceScale(): PriceScale = priceScale!!


    /** 将一个或多个指定的选项合并到系列选项中。 */
    fun setOptions(options: PriceScaleOptions) {
        // Merges into the existing options instead of replacing them, then marks the price line
        // dirty so it is redrawn with the new settings.
        this.options.merge(options)
        model.invalidateSource(this)
        renderer.update(UpdateType.OPTIONS)
        priceLineView.markDirty()
    }

    override fun refresh() {
        renderer.update()
        primaryView.update()
        secondaryView.update()
        overlays.forEach {
            it.clear()
        }
        priceLineView.markDirty()
        baselineView?.update()
    }

    /**
     * Only an explicit false turns the range off; a null setting still computes it.
     */
    override fun createVisibleSpan(startTimePoint: Int, endTimePoint: Int): PriceRangeHolder? =
        if (options.isPriceScaleMaxMin == false) null
        else createPriceRange(startTimePoint, endTimePoint)

    /** 获取指定数据点偏移的 IndexedTimeValue */
    override fun firstVisibleValue(offset: Int): IndexedTimeValue? = getDataPoint(offset)

    fun getRequiredPriceScale(): PriceScale = priceScale!!

    /** A series draws no time-axis labels; only the crosshair has one. */
    override val drawables: List<ProviderOwner>
        get() = emptyList()

    /** @param isIncludeAnimation 是否包含动画 */
    override fun getSeriesForPane(
        pane: ChartScaleManager,
        isIncludeAnimation: Boolean
    ): List<ContentProvider> {
        val list = mutableListOf<ContentProvider>()
        // The animation layer holds overlay contents, the baseline while it is active, and
        // secondaryView. The other layer holds the renderer, the price line and primaryView.
        if (isIncludeAnimation) {
            list.addAll(overlays.map { it.content })
            // While the baseline is active, every call requests a full invalidation, so the chart
            // keeps redrawing.
            if (baselineView?.isActive() == true) {
                model.invalidateFull()
                list.add(baselineView)
            }
            list.add(secondaryView)
        } else {
            list.addAll(
                listOf(
                    renderer, priceLineView, primaryView
                )
            )
        }
        return list
    }

    override fun getVisibleRange(): TimedValue? {
        val lastPoint = getDataPoint() ?: return null
        // getDataPoint with offset 0 gives the row at or after the first visible bar. Its first
        // value and time are returned here.
        return TimedValue(lastPoint.value[0], lastPoint.time)
    }

    internal fun createPriceRange(
        startTimePoint: Int,
        endTimePoint: Int
    ): PriceRangeHolder? {
        // Cleared before the empty check so that stale max/min labels do not survive once the plot
        // list becomes empty.
        visibleMarkers.clear()
        lastMarkerPoints = emptyList()
        if (plotList.isEmpty) return null
        // Candlestick and Bar series take their range from the low and high rows; every other type
        // uses only the open row.
        val plotRow = when (seriesType) {
            "Candlestick", "Bar" -> listOf(PlotRowValueIndex.Low.index, PlotRowValueIndex.High.index)
            else -> listOf(PlotRowValueIndex.Open.index)
        }
        // 最大最小值
        val minMax = plotList.getMinMaxForPlots(startTimePoint, endTimePoint, plotRow)
        var priceRange: PriceRange? = null
        if (minMax != null) {
            visibleMarkers.clear()
            // This fixed color string is used when maxMinOptions or its color is null.
            val maxMinColor = options.maxMinOptions?.color ?: "#788392"
            // 最小值
            val minValue = priceScale?.formatPriceValue(minMax.min) ?: minMax.min.toString()
            val minTime = plotList.findItem(minMax.minIndex)
            if (minTime != null) {
                visibleMarkers.add(
                    ChartMarkerData(
                        minTime.time.timestamp,
                        SeriesMarkerPosition.BELOW_BAR,
                        "",
                        maxMinColor,
                        text = minValue,
                        xOffset = DimenHelper.getDimension2(R.dimen.dp_23)
                    )
                )
            }
            // 最大值
            val maxValue = priceScale?.formatPriceValue(minMax.max) ?: minMax.max.toString()
            val maxTime = plotList.findItem(minMax.maxIndex)
            if (maxTime != null) {
                visibleMarkers.add(
                    ChartMarkerData(
                        maxTime.time.timestamp,
                        SeriesMarkerPosition.ABOVE_BAR,
                        "",
                        maxMinColor,
                        text = maxValue,
                        xOffset = DimenHelper.getDimension2(R.dimen.dp_23)
                    )
                )
            }
            // Runs after both labels are added, so lastMarkerPoints covers the min and the max
            // together.
            updateLastMarkerPoints()
            priceRange = PriceRange(minMax.min, minMax.max)
        }
        // A Histogram range is always merged with a zero-width range at 0. When there is no
        // min/max, or the union returns null, the result is exactly 0..0.
        if (seriesType == "Histogram") {
            val zeroRange = PriceRange(0.0, 0.0)
            priceRange = if (priceRange != null) {
                priceRange.union(zeroRange) ?: zeroRange
            } else {
                zeroRange
            }
        }
        // For other types, a null range is still wrapped in a holder.
        return PriceRangeHolder(priceRange)
    }

    internal fun createRenderer() = BarValueReader(this)

    private fun updateMarkerPoints() {
        val timeScale = model.timeScale
        // An empty time scale or an empty plot list clears both point lists.
        if (timeScale.isDataEmpty(true) || plotList.size == 0) {
            markerPoints = emptyList()
            labelPoints = emptyList()
            return
        }
        // The assertion relies on size being greater than 0, which was checked just above.
        val firstDataIndex = plotList.firstIndex!!
        // Markers that are not labels become markerPoints and labels become labelPoints. Any
        // marker that cannot be resolved to a row is dropped.
        markerPoints =
            markers.filter { !it.isLabel() }
                .mapNotNull { toMarkerPoint(timeScale, it, firstDataIndex) }
        labelPoints = markers.filter { it.isLabel() }
            .mapNotNull {
                toMarkerPoint(
                    timeScale,
                    it, firstDataIndex
                )
            }
    }

    private fun toMarkerPoint(
        timeScale: TimeScale,
        marker: ChartMarkerData,
        firstDataIndex: Int
    ): InternalSeriesMarker? {
        // A marker whose time has no index on the time scale is dropped.
        val index = timeScale.findIndexByTime(marker.time, false) ?: return null
        val text = marker.text
        // An index before the first data row snaps to the nearest row on its right; otherwise it
        // snaps left. For example, with rows starting at 10, index 7 resolves forward and index 15
        // resolves to the row at or before 15.
        val plotIndex = if (index < firstDataIndex) {
            plotList.findItem(index, MismatchDirection.NearestRight)
        } else {
            plotList.findItem(index, MismatchDirection.NearestLeft)
        }
        return InternalSeriesMarker(
            plotIndex?.index ?: return null,
            marker.position,
            marker.shape,
            marker.color,
            marker.id,
            text,
            marker.size.toFloat(),
            marker.xOffset,
            marker.zPosition,
            marker.extraIdentity,
            marker.drawable,
            marker.padding,
            marker.customPosition
        )
    }

    private fun updateLastMarkerPoints() {
        val timeScale = model.timeScale
        if (timeScale.isDataEmpty(true) || plotList.size == 0) {
            lastMarkerPoints = emptyList()
            return
        }
        val firstDataIndex = plotList.firstIndex!!
        lastMarkerPoints =
            visibleMarkers.mapNotNull { toMarkerPoint(timeScale, it, firstDataIndex) }
    }

    /**
     * The overlay is returned so the caller can keep and adjust it. clearOverlays and refresh call
     * clear on every overlay in the list.
     */
    fun addOverlay(options: PriceLineOptions): PriceRange2 {
        val priceLine = PriceRange2(this, options)
        overlays.add(priceLine)
        model.invalidateSource(this)
        return priceLine
    }

    internal fun findRow(
        time: Int,
        direction: MismatchDirection = MismatchDirection.None
    ) = plotList.findItemInDirection(time, direction)

    /** @param offset 距可见范围首个数据点的偏移量 */
    internal fun getDataPoint(offset: Int = 0): IndexedTimeValue? {
        val visibleRange = model.timeScale.getVisibleBarRange() ?: return null
        // The offset is subtracted from the first visible bar and clamped to 0. For example, first
        // 5 with offset 8 gives index 0, and the lookup then takes the row at or after it.
        val index = (visibleRange.first - offset).coerceAtLeast(0)
        return plotList.findItem(index, MismatchDirection.NearestRight)
    }

    internal fun getMarkerPoints() = markerPoints

    internal fun getLabelPoints() = labelPoints

    internal fun getVisibleLastMarkers() =
        if (options.maxMinOptions?.isVisible == true) lastMarkerPoints else emptyList()

    class PriceLabel(
        val price: Double,
        val text: String,
        val color: String,
        val coordinate: Float,
        val index: Int
    )

    fun getLastPriceLabel(globalLast: Boolean): PriceLabel? {
        // This throws when no price scale is attached, before any of the emptiness checks run.
        val priceScale = requirePriceScale()
        if (model.timeScale.isDataEmpty() || priceScale.isEmpty() || plotList.isEmpty || model.timeScale.getVisibleBarRange() == null) {
            return null
        }
        val time = getVisibleRange() ?: return null
        val index: Int
        // With globalLast, the label uses the last valid row of the whole list. Otherwise it uses
        // the row at or before the last visible bar.
        val indexedRow = if (globalLast) {
            val row = plotList.findLastValidRow() ?: return null
            index = row.index
            row
        } else {
            val indexedItem =
                plotList.findItem(model.timeScale.getVisibleBarRange()!!.last, MismatchDirection.NearestLeft)
                    ?: return null
            index = indexedItem.index
            plotList.findItem(index) ?: return null
        }
        val value = indexedRow.value[PlotRowValueIndex.Close.index]
        // The label color comes from the bar text data that createRenderer provides for the same
        // index.
        val colorRow = createRenderer().getBarText(index)
        return PriceLabel(
            value,
            priceScale.formatPriceValue(value),
            colorRow.lineColor,
            priceScale.priceToCoordinate(value),
            index
        )
    }

    /** @param offset 距最后一个数据点的偏移量 */
    internal fun findDataPointAt(offset: Int): IndexedTimeValue? {
        if (model.timeScale.isDataEmpty() || plotList.isEmpty || model.timeScale.getVisibleBarRange() == null) {
            return null
        }
        // Returns null when no row lies at or after the first visible bar.
        val lastTime = getVisibleRange() ?: return null
        // With no lastValidIndex option, this falls back to the time index of the last row.
        val lastValidIndex = chartModel.timeScale.getOptions().lastValidIndex
            ?: plotList.lastIndex ?: return null
        // Both limits are shifted by the offset and the smaller one wins, clamped to 0. For
        // example, last visible 50, offset 3 and lastValidIndex 40 give min(47, 37) = 37, then the
        // row at or before 37.
        val index =
            (model.timeScale.getVisibleBarRange()!!.last - offset).coerceAtMost(lastValidIndex - offset)
                .coerceAtLeast(0)
        return plotList.findItem(index, MismatchDirection.NearestLeft)
    }
}
