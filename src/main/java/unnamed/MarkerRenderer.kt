/*
 * Lays out series markers on a price chart and hands them to one SeriesMarkerRenderer for drawing.
 * update only marks the layout dirty; the next read of content rebuilds the items when they are
 * dirty and returns the renderer with them attached, or null while the series is hidden. A rebuild
 * sorts markers by time, creates one SeriesMarker each, places each vertically and stacks markers
 * that share a time by growing per-direction offsets in one shared BarLayout. It then re-sorts the
 * items by zPosition. Animation mode draws label points and leaves out the visible last markers.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PlotRowValueIndex
import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.SeriesMarkerPosition
import com.evtanix.android.finance.chart.views.pane.UpdateType
import com.evtanix.lib.utils.Utils
import com.zenvivo.b2c.android.wvb_chart.R

open class MarkerRenderer (val series: ChartSeries, val model: ChartController, private val isAnimation: Boolean): UpdateCallback {
    /**
     * Orders markers by bar time so that markers sharing a time are adjacent, which the per-time
     * offset reset in rebuildItems relies on.
     */
    class MarkerIndexComparator : Comparator<InternalSeriesMarker> {
        override fun compare(a: InternalSeriesMarker, b: InternalSeriesMarker): Int = compareValues(a.time, b.time)
    }

    /**
     * Orders render items by ascending zPosition; sortedWith is stable, so equal values keep their
     * time order.
     */
    class RendererItemComparator : Comparator<SeriesMarker> {
        override fun compare(a: SeriesMarker, b: SeriesMarker): Int = compareValues(a.zPosition, b.zPosition)
    }

    /**
     * Placement inputs for one marker; offsets is the BarLayout shared across the loop and mutated
     * by the place methods, so a marker sees the space taken by earlier markers at the same time.
     */
    class MarkerDrawExtraInfo(
        val offsets: BarLayout,
        val textHeight: Float,
        val shapeMargin: Float,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is MarkerDrawExtraInfo) {
                return false
            }

            if (offsets != other.offsets) {
                return false
            }

            // Float.compareTo makes NaN equal to itself and separates 0.0 from -0.0, which matches
            // the float hashCode used below.
            if (textHeight.compareTo(other.textHeight) != 0) {
                return false
            }

            if (shapeMargin.compareTo(other.shapeMargin) != 0) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = offsets.hashCode()
            result = 31 * result + textHeight.hashCode()
            result = 31 * result + shapeMargin.hashCode()
            return result
        }

        override fun toString(): String {
            return "MarkerDrawExtraInfo(offsets=$offsets, textHeight=$textHeight, shapeMargin=$shapeMargin)"
        }


    }

    private val renderer: SeriesMarkerRenderer = SeriesMarkerRenderer()
    private var dataDirty = true
    /**
     * Set by every update and cleared only at the end of a full rebuild, so an early return in
     * rebuildItems leaves it set and the next draw tries again.
     */
    private var layoutDirty = true
    /**
     * One group reused across rebuilds; its items and colour are replaced each time.
     */
    private var items: QuoteItemGroup = QuoteItemGroup(emptyList(), null)

    init {
        // The custom marker drawing is read from chart options once, at construction.
        this.renderer.customRenderer = series.chartModel.options.customMarkerRender
    }

    override val content: CanvasDrawable?
        get() = chartRenderer()

    /**
     * Rebuilds only when the layout is dirty; otherwise the previous items are attached again to
     * the same renderer instance.
     */
    fun chartRenderer(): CanvasDrawable? {
        if (!this.series.isVisible()) {
            return null
        }

        if (this.layoutDirty) {
            rebuildItems()
        }

        renderer.series = items

        return renderer
    }

    /**
     * Any update, including a null type, forces a re-layout on the next draw.
     */
    override fun update(updateType: UpdateType?) {
        layoutDirty = true

        if (updateType == UpdateType.DATA) {
            dataDirty = true
        }
    }

    /**
     * Anchors at the bar high and stacks upward. yOffset is the anchor minus the aboveBar offset
     * built up so far, and for drawable shapes also minus half the drawable height. The offset
     * then grows by 1.2 text heights if there is text, plus the shape margin. E.g. margin 4 and
     * text height 10: the first marker with text sits at the anchor and the second at anchor minus
     * 16.
     */
    private fun placeAboveBar(rendererItem: SeriesMarker, priceScale: PriceScale, highPrice: Double, marker: InternalSeriesMarker, extraInfo: MarkerDrawExtraInfo) {
        rendererItem.anchorY = priceScale.priceToCoordinate(highPrice)

        if (marker.shape == "drawable") {
            val size = rendererItem.drawable?.intrinsicHeight ?: 0
            rendererItem.yOffset = rendererItem.anchorY - size / 2f - extraInfo.offsets.aboveBar
        } else {
            rendererItem.yOffset = rendererItem.anchorY - extraInfo.offsets.aboveBar
        }

        if (rendererItem.text != null) {
            rendererItem.text!!.y = rendererItem.yOffset
            extraInfo.offsets.aboveBar += extraInfo.textHeight * 1.2f
        }

        extraInfo.offsets.aboveBar += extraInfo.shapeMargin
    }

    /**
     * Mirror of placeAboveBar: anchors at the bar low and stacks downward by adding the belowBar
     * offset.
     */
    private fun placeBelowBar(rendererItem: SeriesMarker, priceScale: PriceScale, lowPrice: Double, marker: InternalSeriesMarker, extraInfo: MarkerDrawExtraInfo) {
        rendererItem.anchorY = priceScale.priceToCoordinate(lowPrice)

        if (marker.shape == "drawable") {
            val size = rendererItem.drawable?.intrinsicHeight ?: 0
            rendererItem.yOffset = rendererItem.anchorY + size / 2f + extraInfo.offsets.belowBar
        } else {
            rendererItem.yOffset = rendererItem.anchorY + extraInfo.offsets.belowBar
        }

        if (rendererItem.text != null) {
            rendererItem.text!!.y = rendererItem.yOffset
            extraInfo.offsets.belowBar += extraInfo.textHeight * 1.2f
        }

        extraInfo.offsets.belowBar += extraInfo.shapeMargin
    }

    private fun placeMarker(rendererItem: SeriesMarker, marker: InternalSeriesMarker, seriesData: IndexedTimeValue, extraInfo: MarkerDrawExtraInfo, priceScale: PriceScale) {
        // High and low are read from the row values by plot index; IN_BAR uses their midpoint.
        val highPrice = seriesData.value[PlotRowValueIndex.High.index]
        val lowPrice = seriesData.value[PlotRowValueIndex.Low.index]

        val customPosition = marker.customPosition
        // Positions not handled below leave anchorY and yOffset as constructed.
        if (customPosition == null) {
            when (marker.position) {
                SeriesMarkerPosition.ABOVE_BAR -> placeAboveBar(rendererItem, priceScale, highPrice, marker, extraInfo)
                SeriesMarkerPosition.BELOW_BAR -> placeBelowBar(rendererItem, priceScale, lowPrice, marker, extraInfo)
                // The inBar offset grows but is not read when placing, so in-bar markers at one
                // time all sit at the midpoint.
                SeriesMarkerPosition.IN_BAR -> {
                    rendererItem.anchorY = priceScale.priceToCoordinate(lowPrice + (highPrice - lowPrice) / 2)
                    rendererItem.yOffset = rendererItem.anchorY

                    if (rendererItem.text != null) {
                        rendererItem.text!!.y = rendererItem.yOffset
                        extraInfo.offsets.inBar += extraInfo.textHeight * 1.2f
                    }

                    extraInfo.offsets.inBar += extraInfo.shapeMargin
                }

                // Anchors 5% of the pane height below the bottom-margin line, e.g. height 400 and
                // margin 40 give 400 - 40 + 20 = 380, and stacks upward by the bottom offset. Text
                // is raised by the shape margin plus 6dp, and each text adds 12dp to the stack.
                SeriesMarkerPosition.BOTTOM -> {
                    rendererItem.anchorY = priceScale.height - priceScale.bottomMarginPixels() + (priceScale.height * 0.05f)
                    rendererItem.yOffset = rendererItem.anchorY - extraInfo.offsets.bottom
                    if (rendererItem.text != null) {
                        rendererItem.text!!.y = rendererItem.yOffset - extraInfo.shapeMargin - DimenHelper.getDimension2(R.dimen.dp_6)
                        extraInfo.offsets.bottom += DimenHelper.getDimension2(R.dimen.dp_12)
                    }
                    extraInfo.offsets.bottom += extraInfo.shapeMargin
                }

                else -> {}
            }
        } else {
            // The custom function maps the row values to a price and must not return null; this
            // placement leaves the shared offsets untouched.
            val data = customPosition(seriesData.value)
            rendererItem.anchorY = priceScale.priceToCoordinate(data!!)
            rendererItem.yOffset = rendererItem.anchorY
            if (rendererItem.text != null) {
                rendererItem.text!!.y = rendererItem.yOffset
            }
        }
    }

    private fun rebuildItems() {
        // An empty price scale aborts before anything changes, leaving layoutDirty set.
        val priceScale = series.requirePriceScale()
        val timeScale = model.timeScale
        if (priceScale.isEmpty()) {
            return
        }

        // Animation mode uses label points only; otherwise marker points come first, followed by
        // the visible last markers.
        val markers = (if (isAnimation) series.getLabelPoints() else series.getMarkerPoints()) + (if (isAnimation) emptyList() else series.getVisibleLastMarkers())
        items.upAndDownColor = series.chartModel.options.upAndDownColor
        val sortedMarkers = markers.sortedWith(MarkerIndexComparator()) // 首先根据时间顺序排序了
        // Items are built in time order with zero y values; the loop below pairs items[j] with
        // sortedMarkers[j], so both lists must keep the same order until the final z sort.
        items.items = sortedMarkers.map {
            SeriesMarker(it.position, it.time, 0f, it.size,
                it.shape, it.color, it.id, null, 0f, it.xOffset, it.extraIdentity,
                it.zPosition, it.drawable, it.padding)
        }

        dataDirty = false

        // Without a visible bar range the items exist but are not positioned, and layoutDirty
        // stays set.
        if (timeScale.getVisibleBarRange() == null) {
            return
        }

        // The 2dp size is both the starting BarLayout value and each marker's shape margin; the
        // starting values are reset to 0 at the first marker unless its time equals -1.
        val marginSize = Utils.getContext().resources.getDimension(R.dimen.dp_2)
        val layout = BarLayout(marginSize, marginSize, marginSize, marginSize)

        var time: Int? = -1
        sortedMarkers.indices.forEachIndexed { _, j ->
            val targetMarker = sortedMarkers[j]
            if (targetMarker.time != time) {
                // 时间点变化时重置各方向的偏移
                layout.aboveBar = 0f
                layout.belowBar = 0f
                layout.bottom = 0f
                layout.inBar = 0f
                time = targetMarker.time
            }

            val renderItem = items.items[j]
            // x comes from the bar index; text starts at y 0 and gets its y from placeMarker.
            renderItem.xCoordinate = timeScale.indexToCoordinate(targetMarker.time)

            if (targetMarker.text != null) {
                renderItem.text = SeriesMarkerText(targetMarker.text, 0f, 0f, 0f, targetMarker.size)
            }

            // A marker whose time has no series row keeps its constructed y values and adds
            // nothing to the stack.
            val seriesDataItem = series.findRow(targetMarker.time)
            if (seriesDataItem != null) {
                placeMarker(renderItem, targetMarker, seriesDataItem, MarkerDrawExtraInfo(layout, renderer.measureTextHeight(targetMarker.size), marginSize), priceScale)
            }

        }

        // 根据 zIndex 重新排序以正确处理渲染
        items.items = items.items.sortedWith(RendererItemComparator())
        // Cleared only after a complete rebuild.
        layoutDirty = false
    }
}
