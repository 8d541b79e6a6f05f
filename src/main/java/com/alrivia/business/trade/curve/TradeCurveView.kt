/*
 * Chart component that draws a curve through CurveRender and answers highlight lookups by x
 * position. initRender must run before setChgArray, setNeedShowBreath or setPriceArray, because
 * each of these casts render to CurveRender and fails while render is null. showBreath is copied
 * into the renderer only in initRender. Any later change has to go through setNeedShowBreath.
 */
package com.alrivia.business.trade.curve

import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.business.quotechart.entities.HighLowEntity
import com.alrivia.sdk.charts.data.LineDataSet
import kotlin.math.abs

class TradeCurveView : BaseQuoteComponent() {

    var cutline: LineDataSet? = null
    var showBreath = false
    var isUp = true

    /**
     * Returns the y of the first line entry within 0.1 of x as all three values. For example, with
     * x = 5, an entry at 4.95 matches but one at 5.2 does not. Returns null if there is no line
     * data or no entry matches.
     */
    override fun getRectByX(x: Int, chart: QuoteChart): HighLowEntity? {
        val chartEntryProviderBase = chart.getLineData() ?: return null
        for (data in chartEntryProviderBase.dataSets) {
            if (data is LineDataSet) {
                // skip data sets whose x range does not contain x
                if (data.xMax < x || data.xMin > x) {
                    continue
                }
                val chartEntry = data.entries.find { abs(it.x - x) < 0.1 }
                if (chartEntry != null) {
                    return HighLowEntity(chartEntry.y, chartEntry.y, chartEntry.y)
                }
            }
        }
        return null
    }

    override fun initRender(chart: QuoteChart) {
        val render = CurveRender(this, chart, chart.animator, chart.viewPortHandler)
        render.needShowBreath = showBreath
        this.render = render
    }

    /**
     * Clears the renderer state and drops cutline, but only once a renderer exists.
     */
    override fun reset(chart: QuoteChart) {
        if (render != null) {
            (render as CurveRender).reset()
            cutline = null
        }
    }

    override fun resetHighLight(highLight: Boolean) {
        if (render != null) (render as CurveRender).resetHighlight()
    }

    fun setChgArray(chgArray: Array<Double>) {
        val render = (render as CurveRender)
        render.changeArray = chgArray
    }

    fun setNeedShowBreath(needShowBreath: Boolean) {
        val render = (render as CurveRender)
        render.needShowBreath = needShowBreath
    }

    fun setPriceArray(priceArray: Array<Double>) {
        val render = (render as CurveRender)
        render.priceArray = priceArray
    }


}
