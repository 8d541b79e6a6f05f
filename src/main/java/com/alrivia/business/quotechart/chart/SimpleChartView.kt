/*
 * Hosts a QuoteChart from its own layout with touch disabled and shows a list of floats as one
 * line series through a CurveComponent. After inflation the component is installed and a default
 * x-axis maximum is applied. setData rebuilds the data and redraws it, while the shadow,
 * skip-first and crypto flags go straight to the component's renderer.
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

class SimpleChartView @JvmOverloads constructor(context: Context, attr: AttributeSet): FrameLayout(context, attr){

    val chart: QuoteChart by lazy { findViewById(R.id.quote_cart) }

    val curveComponent = CurveComponent()

    init {
        LayoutInflater.from(context).inflate(R.layout.lib_quote_chart_chart_view, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        chart.touchable = false
        chart.baseChart = curveComponent
        chart.xAxis.setAxisMaximum(27f)
    }

    fun setAxisMaximum(axisMaximum: Float) {
        if(chart.xAxis.axisMaximum == axisMaximum) return
        chart.xAxis.setAxisMaximum(axisMaximum)
    }

    fun setData(data: List<Float>) {
        val values = mutableListOf<Entry>()
        // Prepends an anchor at (0, 0) and places each value at index + 1; with ignoreFirst(true)
        // the renderer starts at index 1, so the anchor is not drawn and the line begins at the
        // first real value.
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

    /**
     * Pass true to start the line at the first real value instead of the (0, 0) anchor added in
     * setData.
     */
    fun ignoreFirst(ignoreFirst: Boolean) {
        curveComponent.ignoreFirst(ignoreFirst)
    }

    fun isCrypto(isCrypto: Boolean) {
        curveComponent.isCrypto(isCrypto)
    }

}
