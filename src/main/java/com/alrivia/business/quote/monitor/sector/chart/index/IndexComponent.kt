/*
 * Chart component that draws index curves through IndexCurveRender and answers crosshair lookups
 * from the curve whose label matches the highlighted label. That label lives in the companion
 * object, so all instances share one value, starting as the DOW JONES label.
 */
package com.alrivia.business.quote.monitor.sector.chart.index

import com.alrivia.business.quote.monitor.sector.chart.Index
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.business.quotechart.entities.HighLowEntity
import unnamed.ChartDataSet
import unnamed.DataSetList

class IndexComponent : BaseQuoteComponent() {

    companion object {
        private var sHighlightedLabel = Index.DOW_JONES.label
    }

    var highlightLabel: String
        get() = sHighlightedLabel
        set(label) {
            sHighlightedLabel = label
        }

    var showLabel = HashMap<String, String>()
    var maxChange = Float.MIN_VALUE
    var minChange = Float.MAX_VALUE
    var lines = DataSetList()

    override fun initRender(chart: QuoteChart) {
        super.initRender(chart)
        render = IndexCurveRender(this,chart,chart.animator, chart.viewPortHandler)
    }

    /**
     * Returns the entry's y as all three values, or null when there is no line data, no matching
     * label or no entry. With a matching 3-entry set, x = 5 hits the break and yields null.
     */
    override fun getRectByX(x: Int, chart: QuoteChart): HighLowEntity? {
        val curveData = chart.getLineData() ?: return null
        for (dataSet: ChartDataSet<*> in curveData.dataSets) {
            if (dataSet.label == highlightLabel) {
                if (x >= 0 && x < dataSet.entryCount) {
                    val entry = dataSet.getEntryForIndex(x)
                    if (entry != null) {
                        return HighLowEntity(
                            entry.y,
                            entry.y,
                            entry.y
                        )
                    }
                } else {
                    break
                }
            }

        }
        return null
    }
}
