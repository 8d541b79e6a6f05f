/*
 * Draws a single-line change chart for a QuoteComponent. drawValues traces the first data set as
 * segments coloured by the sign of its last point, and drawData labels the top and bottom of the
 * content area with a percentage range that is symmetric about zero. Both read the chart's line
 * data on every call, and the extras, highlight and buffer hooks do nothing.
 */
package com.alrivia.business.quote.monitor.stock.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.sdk.charts.charts.Chart
import java.text.DecimalFormat
import kotlin.math.abs
import unnamed.ChartDataRenderer
import unnamed.ChartEntryProviderBase
import unnamed.ChartHighlight
import unnamed.ChartAnimator
import unnamed.DensityUtils
import unnamed.FontManager
import unnamed.ImageZoomHelper
import unnamed.LineDataSetStyle
import unnamed.TradeColors

class QuoteRender : ChartDataRenderer {
    var component: QuoteComponent
    var mChart :QuoteChart
    /**
     * Last point seen by drawValues, in value units, with y already multiplied by the animator's
     * phaseY.
     */
    private var lastX = -1f
    private var lastY = -1f
    /**
     * Holds four floats per segment (x0, y0, x1, y1), which are converted in place to pixels
     * before drawing, and is replaced with a larger array when the data set needs more room.
     */
    private var mLineBuffer = FloatArray(4)

    companion object {
        const val TAG: String = "QuoteRender"
        val lineWithNormal = DensityUtils.dp2px(1.0f)
        val paddingHorizontal = DensityUtils.dp2px(12.0f)
        val maxMinPaddingBottom = DensityUtils.dp2px(5.0f)
        // Both the positive and negative patterns multiply by 100 and force a sign, so 0.0123
        // prints as "+1.23%" and -0.05 as "-5.00%".
        val format = DecimalFormat("+#0.00%;-#0.00%")
    }

    constructor(
        component: QuoteComponent,
        mChart: QuoteChart,
        mAnimator: ChartAnimator?,
        mViewPortHandler: ImageZoomHelper?
    ) : super(
        mAnimator,
        mViewPortHandler
    ) {
        this.component = component
        this.mChart = mChart
        // Both paints use the same 12 dp size, and the value paint also uses the digital typeface.
        val textSize = DensityUtils.dp2px(12.0f)
        mHighlightPaint.textSize = textSize
        mValuePaint.typeface = FontManager.digitalTypeface
        mValuePaint.textSize = textSize
    }

    public override fun drawData(canvas: Canvas) {
        val lineData = mChart.getLineData() ?: return
        if (lineData.dataSetCount < 1 || (lineData.getDataSetByIndex(0) as LineDataSetStyle).entryCount <= 0) {
            return
        }
        val rect = Rect()
        // The larger magnitude of yMax and yMin sets both labels. For example, yMax 0.03 and yMin
        // -0.05 give abs 0.05 and abs1 -0.05, printed as "+5.00%" and "-5.00%", and equal
        // magnitudes fall to the else branch with the same result.
        var abs = (lineData.getDataSetByIndex(0) as LineDataSetStyle).yMax
        var abs1 = (lineData.getDataSetByIndex(0) as LineDataSetStyle).yMin
        if (Math.abs(abs) > Math.abs(abs1)) {
            abs1 = -abs
        } else {
            abs = Math.abs(abs1)
            abs1 = -abs
        }
        val format2 = format
        val format3 = format2.format(abs)
        val format4 = format2.format(abs1)
        mValuePaint.getTextBounds(format3, 0, format3.length, rect)
        val width = rect.width()
        val height = rect.height()
        mValuePaint.getTextBounds(format4, 0, format4.length, rect)
        val width2 = rect.width()
        Monitors.logger().d(TAG, "max $format3   min $format4")
        mValuePaint.color = TradeColors.downColor2
        // The negative label sits maxMinPaddingBottom above the content bottom, shifted left from
        // contentRight by paddingHorizontal plus half the label's width.
        canvas.drawText(
            format4,
            (mViewPortHandler.contentRight() - paddingHorizontal) - (width2 / 2).toFloat(),
            mViewPortHandler.contentBottom() - maxMinPaddingBottom,
            mValuePaint
        )
        mValuePaint.color = TradeColors.upColor2
        // Using the text height as the baseline offset puts the top of the positive label at the
        // content top.
        canvas.drawText(
            format3,
            (mViewPortHandler.contentRight() - paddingHorizontal) - (width / 2).toFloat(),
            height.toFloat() + mViewPortHandler.contentTop(),
            mValuePaint
        )
    }

    public override fun drawValues(c: Canvas) {
        val lineData = mChart.getLineData()
        if (lineData == null || lineData.dataSetCount < 1) {
            return
        }
        val lineDataSet = lineData.getDataSetByIndex(0)
        if (lineDataSet != null && lineDataSet.isVisible) {
            if (lineDataSet.entryCount >= 1) {
                mRenderPaint.setStrokeWidth(lineWithNormal)
                Monitors.logger().d(TAG, "drawLinear " + lineDataSet.label)
                // Every entry yields one segment, so drawing needs 4 * x0 floats.
                val x0 = lineDataSet.entryCount
                // Every y is multiplied by this phase before it is stored or coloured.
                val idea = mAnimator.phaseY
                mRenderPaint.setStyle(Paint.Style.STROKE)
                mRenderPaint.setStrokeJoin(Paint.Join.MITER)
                // The check asks for 4 * x0 floats, and a new buffer holds twice that: 3 entries
                // need 12 floats and get a 24-float array.
                if (mLineBuffer.size < (x0 * 2).coerceAtLeast(2) * 2) {
                    mLineBuffer =
                        FloatArray((x0 * 2).coerceAtLeast(2) * 4)
                }
                val entry = lineDataSet.getEntryForIndex(lineDataSet.entryCount - 1)
                lastX = entry.x
                lastY = entry.y
                val entry2 = lineDataSet.getEntryForIndex(0)
                val transformer = mChart.getTransformer(lineDataSet.axisDependency)
                if (entry2 != null) {
                    var j = 0
                    for (j2 in 0 until x0) {
                        val entry3 =
                            lineDataSet.getEntryForIndex(if (j2 == 0) 0 else j2 - 1)
                        val entry4 = lineDataSet.getEntryForIndex(j2)
                        if (entry3 != null && entry4 != null) {
                            var j3 = j + 1
                            mLineBuffer[j] = entry3.x
                            val j4 = j3 + 1
                            mLineBuffer[j3] = entry3.y * idea
                            j3 = j4 + 1
                            mLineBuffer[j4] = entry4.x
                            mLineBuffer[j3] = entry4.y * idea
                            lastX = entry4.x
                            val j5 = j3 + 1
                            lastY = entry4.y * idea
                            j = j5
                        }
                    }
                    if (j > 0) {
                        //如果最后的点小于一万分之一, 就采用灰色
                        if (abs(lastY) < 0.00001) {
                            mRenderPaint.color = TradeColors.platColorDefault2
                        }else{
                            // A positive last point uses the up colour and a negative one the down
                            // colour; a last y of -0.002 draws the whole line in the down colour.
                            mRenderPaint.color =
                                if (lastY > 0) TradeColors.upColor2 else TradeColors.downColor2
                        }
                        // Converts the value pairs to screen pixels in place, so after this call
                        // the buffer no longer holds values.
                        transformer.pointValuesToPixel(mLineBuffer)
                        // The count is 4 * x0 floats, which is x0 segments; 3 entries draw 12
                        // floats.
                        c.drawLines(
                            mLineBuffer,
                            0,
                            (x0 * 2).coerceAtLeast(2) * 2,
                            mRenderPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * This renderer draws no extras or highlights and prepares no buffers other than mLineBuffer.
     */
    public override fun drawExtras(c: Canvas) {
    }

    public override fun drawHighlighted(c: Canvas, ps: Array<ChartHighlight?>?) {
    }

    override fun initBuffers() {
    }

    override fun prepareHighLight(chart: Chart<out ChartEntryProviderBase<*>>?, x: Float, y: Float) {
    }
}
