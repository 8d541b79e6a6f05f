/*
 * Turns each plot row of the series into a text-annotated point and draws them all through one
 * text primitive. onPrepareData builds the items from a copy of the plot list. onUpdateScale fills
 * their time and price coordinates over the visible range. onAfterLayout packs the items, the
 * range and the up/down color into render data on the text renderer that createPrimitive returns.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PlotRowValueIndex
import com.evtanix.android.finance.chart.model.PositionType
import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale

class CandlestickRenderer(series: ChartSeries, model: ChartController) :
    BaseSeriesRender<TextPricedTimedValue>(series, model) {
    /**
     * Built once and returned by createPrimitive, so the render data set in onAfterLayout always
     * lands on the same primitive object.
     */
    private val textRenderer = ChartTextRenderer()
    override fun onUpdateScale(priceScale: PriceScale, timeScale: TimeScale) {
        // Both scales work on the items last built by onPrepareData, so data must be prepared
        // before coordinates are filled.
        timeScale.fillCoordinates(items.map { it.timedPoint }, visibleRange)
        priceScale.updatePointCoordinates(items.map { it.priceInfo }, visibleRange)
    }

    override fun onPrepareData() {
        val itemList = series.plotList.copyItems().map {
            // Only the Open column of each row sets the price, so a point's vertical position
            // follows the row's open value.
            val priceInfo = PriceInfo(
                it.value[PlotRowValueIndex.Open.index]
            )
            val timeInfo = TimedPoint(it.index)
            val textAnnotation = if (it is ChartTextMarker) {
                TextAnnotation(it.text, it.positionType, it.color, it.size)
            } else  {
                TextAnnotation("", PositionType.CENTER, "")
            }
            return@map TextPricedTimedValue(
                timedValue = timeInfo,
                pricedValue = priceInfo,
                textItem = textAnnotation,
            )
        }
        items = itemList
    }

    override fun onAfterLayout() {
        val upDownColor = series.chartModel.options.upAndDownColor
        textRenderer.renderData =
            ChartRenderData2(
                items,
                visibleRange,
                upDownColor
            )
    }

    override fun createPrimitive(): ChartTextRenderer {
        return textRenderer
    }

}
