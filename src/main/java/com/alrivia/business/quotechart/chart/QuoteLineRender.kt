/*
 * Draws a quote series as a polyline of straight segments, colored by whether the last value is
 * below, equal to or above the first, with an optional gradient fill under it and a dashed
 * baseline at y = 0. drawData passes each visible data set with more than one entry to drawLinear.
 * drawLinear records firstY, lastY and isSinglePoint, which getColor reads immediately afterwards.
 * Paths are built in value space and converted to pixels by the axis transformer just before
 * drawing. Highlights, extras and buffers are left empty.
 */
package com.alrivia.business.quotechart.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.sdk.charts.components.YAxis
import com.alrivia.sdk.charts.data.Entry
import unnamed.ChartHighlight
import unnamed.ChartAnimator
import unnamed.DensityUtils2
import unnamed.ImageZoomHelper
import unnamed.LineChartDataProvider
import unnamed.LineDataSetStyle
import unnamed.DataRendererBase
import unnamed.TradeColors

open class QuoteLineRender(
    var component: BaseQuoteComponent,
    var mChart: LineChartDataProvider,
    animator: ChartAnimator?,
    viewPortHandler: ImageZoomHelper?
) : DataRendererBase(
    animator, viewPortHandler
) {

    var needShadow = false

    /**
     * When true, drawing starts at entry index 1, which skips the (0, 0) anchor that the chart
     * views prepend.
     */
    var ignoreFirst = false

    var isCrypto = false

    private var isSinglePoint = false

    /**
     * drawLinear writes these for each data set before calling getColor, so they hold the values
     * of the set currently being drawn.
     */
    private var firstY = -1f
    private var lastY = -1f

    private val shadowPaint = Paint().apply {
        style = Paint.Style.FILL
        pathEffect = null
    }

    /**
     * paintValues strokes the dashed zero line in drawValues, and mRenderPaint strokes the series
     * line.
     */
    init {
        paintValues.apply {
            color = Color.parseColor("#D8D8D8")
            strokeWidth = DensityUtils2.dpToPx(1f)
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 3f)
            style = Paint.Style.STROKE
        }
        mRenderPaint.apply {
            strokeWidth = DensityUtils2.dpToPx(1.5f)
            pathEffect = null
        }
    }

    override fun initBuffers() {}

    override fun drawHighlighted(canvas: Canvas?, ps: Array<ChartHighlight>?) {}

    override fun drawExtras(c: Canvas) {}

    /**
     * The gradient spans the content height; the top color keeps the line's RGB with its alpha
     * bits masked by 0x64, and the bottom color clears alpha so the fill fades to transparent.
     */
    private fun createLinearGradient(color: Int) =
        LinearGradient(
            0f, 0f, 0f,
            mViewPortHandler.contentHeight(),
            (color and 0x64FFFFFF),
            (color and 0xFFFFFF /*FFFFFF*/),
            Shader.TileMode.CLAMP
        )

    private fun drawLinear(canvas: Canvas, dataSet: LineDataSetStyle) {
        val startIndex = if (ignoreFirst) {
            1
        } else {
            0
        }
        val entryCount = dataSet.entryCount
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val phaseY = mAnimator.phaseY
        this.mRenderPaint.style = Paint.Style.STROKE
        this.mRenderPaint.strokeJoin = Paint.Join.MITER
        this.mRenderPaint.pathEffect = null

        var last: Entry? = null
        lastY = dataSet.getEntryForIndex(dataSet.entryCount - 1).y
        val first = dataSet.getEntryForIndex(startIndex + 0)
        firstY = first.y
        // With ignoreFirst and two entries, startIndex 1 equals entryCount - 1, so one point
        // remains: the loop adds no segment and getColor returns the default color.
        isSinglePoint = dataSet.entryCount - 1 == startIndex

        var i = startIndex + 1
        var hp = false
        val curvedPath = Path()
        // Draw the line-curve
        curvedPath.moveTo(first.x, first.y * phaseY)
        while (i < entryCount) {
            last = dataSet.getEntryForIndex(i)
            if (null != last) {
                curvedPath.lineTo(last.x, last.y * phaseY)
                hp = true
            }
            i++
        }
        val color = getColor()
        mRenderPaint.color = color
        // Fill the area under the path with a gradient
        if (needShadow && hp) {
            // The copy is closed down to yChartMin at the last and first x to form the area under
            // the curve; it is taken before curvedPath is converted, so both paths stay in value
            // space until their own conversion.
            val curvedPath2 = Path(curvedPath)
            curvedPath2.lineTo(last?.x ?: mChart.xChartMax, mChart.yChartMin)
            curvedPath2.lineTo(first.x, mChart.yChartMin)
            curvedPath2.lineTo(first.x, first.y * phaseY)
            curvedPath2.close()
            trans.pathValueToPixel(curvedPath2)
            shadowPaint.color = color
            shadowPaint.shader = createLinearGradient(color)
            canvas.drawPath(curvedPath2, shadowPaint)
        }
        trans.pathValueToPixel(curvedPath)
        canvas.drawPath(curvedPath, mRenderPaint)
    }

    private fun getColor(): Int {
        // A single point or equal first and last values give the default color; for example, first
        // 3 and last 5 give the up color and last 2 gives the down color, with the crypto variants
        // used when isCrypto is set.
        return if (isSinglePoint || lastY.toString() == firstY.toString()) {
            TradeColors.platColorDefault2
        } else {
            if (lastY - firstY < 0) {
                if (isCrypto) {
                    TradeColors.cryptoDownColor2
                } else {
                    TradeColors.downColor2
                }
            } else {
                if (isCrypto) {
                    TradeColors.cryptoUpColor2
                } else {
                    TradeColors.upColor2
                }
            }
        }
    }

    override fun drawData(c: Canvas) {
        val lineData = mChart.lineData ?: return
        for (i in 0..lineData.dataSets.size) {
            val normalSet = lineData.getDataSetByIndex(i)
            if (normalSet != null && normalSet.isVisible) {
                if (normalSet.entryCount > 1) {
                    drawLinear(c, normalSet)
                }
            }
        }
    }

    override fun drawValues(c: Canvas) {
        // Converts the left and right ends of the x range at y = 0 to pixels and strokes a dashed
        // baseline between them.
        val transformer = mChart.getTransformer(YAxis.AxisDependency.LEFT)
        val min = transformer.getPixelForValues(mChart.xChartMin, 0f)
        val max = transformer.getPixelForValues(mChart.xChartMax, 0f)
        c.drawLine(min.x.toFloat(),
            min.y.toFloat(), max.x.toFloat(), max.y.toFloat(), paintValues)
    }

}
