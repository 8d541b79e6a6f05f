/*
 * Chart component that draws one dashed horizontal line at the y position of value, spanning the
 * chart's full x range.
 */
package com.alrivia.business.quote.monitor.stock.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.sdk.charts.components.YAxis
import unnamed.dp

class ClosePriceLineComponent : BaseQuoteComponent() {
    val paint = Paint()

    /**
     * Y 轴上绘制水平虚线的数值
     */
    var value = 0f

    init {
        paint.color = Color.parseColor("#99A1AD")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f.dp()
        //绘制线型为 虚线DashPathEffect  (圆点的大小，间隔大小， 第3,4参数为同样的属性, 偏移量)
        paint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 2f)
    }

    /**
     * Both ends are mapped through the left-axis transformer, at xChartMin and xChartMax, with the
     * same value, so the line is horizontal. With the default value of 0 it marks the zero level
     * of the axis.
     */
    override fun drawData(c: Canvas, chart: QuoteChart) {
        super.drawData(c, chart)
        val transform = chart.getTransformer(YAxis.AxisDependency.LEFT)
        val left = transform.getPixelForValues(chart.xChartMin, value)
        val right = transform.getPixelForValues(chart.xChartMax, value)

        c.drawLine(
            left.x.toFloat(), left.y.toFloat(),
            right.x.toFloat(), right.y.toFloat(), paint
        )
    }
}
