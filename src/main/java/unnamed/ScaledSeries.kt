/*
 * A chart series renderer that turns each plot row into a point at its open price and hands the
 * result to one reused selection layer. onPrepareData builds items, and onUpdateScale fills time
 * and price coordinates for the visible range. onAfterLayout packs items, range, radius and
 * up/down colours into that layer.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PlotRowValueIndex
import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale

/**
 * 以每行开盘价绘制带颜色数据点的序列渲染器
 */
class ScaledSeries(series: ChartSeries, model: ChartController) : BaseSeriesRender<ColoredPoint>(series, model) {


    private val dataContainer = SelectionLayer()

    override fun onUpdateScale(priceScale: PriceScale, timeScale: TimeScale) {
        timeScale.fillCoordinates(
            items.map { it.time },
            visibleRange
        )
        priceScale.updatePointCoordinates(items.map { it.priceInfo }, visibleRange)
    }

    // 构建数据
    override fun onPrepareData() {
        // Each point takes its time from the row index and its price from the Open slot of the
        // row's values. Rows that are not ColoredEntry get an empty color string.
        items = series.plotList.copyItems().map {
            ColoredPoint(
                TimedPoint(it.index),
                PriceInfo(it.value[PlotRowValueIndex.Open.index]),
                if (it is ColoredEntry) it.color else ""
            )
        }
    }

    override fun onAfterLayout() {
        // The radius is 0 when the options are not PriceScaleOptions2.
        val radius = (series.options as? PriceScaleOptions2)?.radius ?: 0f
        val upDownColor = series.chartModel.options.upAndDownColor
        createPrimitive().selection = ChartRenderData(items, visibleRange, radius, upDownColor)
    }

    /**
     * Returns the same instance each time, so onAfterLayout overwrites the previous selection.
     */
    override fun createPrimitive(): SelectionLayer = dataContainer

}
