/*
 * Wraps a QuoteChart inflated from its own layout and shows a list of floats as one line series
 * drawn by a CurveComponent. Once inflation finishes, the component is installed as the chart's
 * base chart and a default x-axis maximum is set. setData then rebuilds the chart data and redraws
 * it, and the shadow flag is passed through to the component's renderer.
 */
package com.alrivia.business.quotechart.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.R
import com.alrivia.sdk.charts.data.Entry
import com.alrivia.sdk.charts.data.LineDataSet
import unnamed.CombinedData
import unnamed.DataSetList

class ChartView @JvmOverloads constructor(context: Context, attr: AttributeSet): FrameLayout(context, attr){

    val chart: QuoteChart by lazy { findViewById(R.id.discover_chart) }

    val curveComponent = CurveComponent()

    init {
        LayoutInflater.from(context).inflate(R.layout.lib_quote_chart_chart_view_quote, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        chart.baseChart = curveComponent
        chart.xAxis.setAxisMaximum(27f)
    }

    fun setAxisMaximum(axisMaximum: Float) {
        chart.xAxis.setAxisMaximum(axisMaximum)
    }

    fun setData(data: List<Float>) {
        val values = mutableListOf<Entry>()
        // Every series starts with an anchor at (0, 0), so input [3, 5] becomes (0,0), (1,3),
        // (2,5) and each value sits at x = its index + 1; this view never sets ignoreFirst, so the
        // drawn line starts at the anchor.
        values.add(Entry(0f, 0f))
        var lastIndex = 0
        data.forEach {
            values.add(Entry(lastIndex.toFloat() + 1, it))
            lastIndex++
        }
        val sets = DataSetList().apply {
            val dataSet = LineDataSet(values, "")
            addDataSet(dataSet)
        }
        chart.data = CombinedData().apply {
            setData(sets)
        }
        chart.invalidate()
    }

    fun setDrawShadow(drawShadow: Boolean) {
        curveComponent.setDrawShadow(drawShadow)
    }

}
