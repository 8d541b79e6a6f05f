/*
 * Draws a price curve on a line chart. Each visible data set becomes a stroked line over a
 * gradient-filled area, revealed step by step by the chart animator. Around it go vertical dashed
 * cut-off lines, five-level price and percent-change labels on the left and right edges, and a
 * breathing marker at the last point. drawData drives every frame: it turns animation progress
 * into an entry budget held in end, which drawLinear uses up set by set while recording the last
 * entry for drawBreath. Colours follow the owning TradeCurveView's up/down state.
 */
package com.alrivia.business.trade.curve

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import com.alrivia.business.common.utils.ColorProvider
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.trade.R
import com.alrivia.sdk.charts.charts.Chart
import com.alrivia.sdk.charts.data.LineDataSet
import java.text.DecimalFormat
import kotlin.math.max
import kotlin.math.min
import unnamed.ChartEntryProviderBase
import unnamed.ChartAnimator
import unnamed.StockColorHelper
import unnamed.Transformer
import unnamed.DensityUtils
import unnamed.DimensionConfig
import unnamed.Easing
import unnamed.FontManager
import unnamed.ChartHighlight
import unnamed.LineChartDataProvider
import unnamed.ChartDataRenderer
import unnamed.LineDataSetStyle
import unnamed.ImageZoomHelper

class CurveRender(var component: TradeCurveView, var mChart: LineChartDataProvider, animator: ChartAnimator?, viewPortHandler: ImageZoomHelper?)
    : ChartDataRenderer(animator, viewPortHandler) {
    /**
     * The first drawData call starts a one-second X animation and then sets this, so the animation
     * runs once; clearing it replays the animation on the next draw.
     */
    var init = false
    /**
     * When false, drawBreath hides the chart's breath marker instead of placing it.
     */
    var needShowBreath = false
    /**
     * drawValues only draws these when they hold exactly Y_SCALE_COUNT values, and it uses indices
     * 0, 2 and 4 for the bottom, middle and top labels.
     */
    var changeArray = arrayOf<Double>()
    var priceArray = arrayOf<Double>()

    /**
     * Budget of entry indices still drawable this frame: drawData sets it from animation progress,
     * each drawLinear subtracts its set's entry count, and drawData restores it afterwards.
     */
    private var end: Int
    /**
     * -1 means unset; drawData then replaces it with the last data set's index.
     */
    private var highlightLineIndex: Int
    override fun initBuffers() {}
    private var pricePaint = Paint()
    private var chgPaint = Paint()
    private val shadowPaint = Paint()
    var defaultDashPathEffect: DashPathEffect
    /**
     * Last entry position in chart value units, not pixels; drawBreath converts it.
     */
    private var lastX = -1f
    private var lastY = -1f
    /**
     * Sets are skipped when they are empty or when an earlier set used up the budget in end; the
     * path effect is cleared afterwards so no dash carries over.
     */
    private fun drawDataSet(canvas: Canvas, dataSet: LineDataSetStyle, highlighted: Boolean, isLast: Boolean) {
        val entryCount = dataSet.entryCount
        if (entryCount < 1) {
            return
        }
        if (end >= 0) {
            mRenderPaint.strokeWidth = DensityUtils.dp(1.5f)
            drawLinear(canvas, dataSet, highlighted, isLast)
        }
        mRenderPaint.pathEffect = null
    }

    private fun drawLinear(canvas: Canvas, dataSet: LineDataSetStyle, highlighted: Boolean, isLast: Boolean) {
        val entryCount = dataSet.entryCount
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val phaseY = mAnimator.phaseY
        mRenderPaint.style = Paint.Style.STROKE
        mRenderPaint.strokeJoin = Paint.Join.MITER
        mRenderPaint.pathEffect = null
        //  存最后一个点用来画呼吸点
        val lastEntry = dataSet.getEntryForIndex(dataSet.entryCount - 1)
        lastX = lastEntry.x
        lastY = lastEntry.y
        // Caps drawing at the budget: with 50 entries and end 120 it draws through index 49, while
        // with end 30 only entries 0 to 30 are drawn.
        val end1 = (entryCount - 1).coerceAtMost(end)
        var prev = dataSet.getEntryForIndex(0)
        val path = Path()
        path.moveTo(prev.x, prev.y * phaseY)
        // A lone point gets a one-unit horizontal segment so that something visible is stroked,
        // and the breath marker moves to its end.
        if (dataSet.entryCount == 1) {
            path.lineTo(prev.x + 1, prev.y * phaseY)
            lastX += 1f
        }
        val color = getColor(highlighted)
        for (i in 1..end1) {
            val cur = dataSet.getEntryForIndex(i)
            if (cur == null) {
                continue
            }

            path.lineTo(cur.x, cur.y * phaseY)

            // Each segment gets its own closed trapezoid down to the chart's minimum Y, converted
            // to pixels in place and filled with the fading gradient.
            val area = Path()
            area.moveTo(prev.x, prev.y)
            area.lineTo(cur.x, cur.y)
            area.lineTo(cur.x, mChart.getYChartMin())
            area.lineTo(prev.x, mChart.getYChartMin())
            area.close()
            trans.pathValueToPixel(area)
            shadowPaint.color = color
            shadowPaint.shader = getGradient(color)
            canvas.drawPath(area, shadowPaint)
            prev = cur

        }

        // The breath point uses lastX/lastY, so it marks the final entry even while the line is
        // still animating in.
        if (isLast) {
            drawBreath(trans)
        }
        trans.pathValueToPixel(path)
        mRenderPaint.color = color
        // Left-edge price labels take the line colour.
        pricePaint.color = color
        canvas.drawPath(path, mRenderPaint)
        // Passes the rest of the budget to the next set: end 120 with an 80-entry set leaves 40,
        // and it never goes below 0.
        end = (end - dataSet.entryCount).coerceAtLeast(0)
    }

    private fun getColor(highlighted: Boolean): Int {

        return if (highlighted) colorHighLight else colorNormal
    }

    /**
     * Used for highlighted lines: the view's own up or down colour.
     */
    private val colorHighLight: Int
        private get() = if (component.isUp) {
            component.upColor
        } else {
            component.downColor
        }
    /**
     * For normal lines, green-up mode swaps which of pink and blue means up.
     */
    private val colorNormal: Int
        private get() = if (component.isUp) {
            if (StockColorHelper.getInstance().isGreenUpMode) colorBlue else colorPink
        } else {
            if (StockColorHelper.getInstance().isGreenUpMode) colorPink else colorBlue
        }
    private val colorGray: Int = ColorProvider.getColor(R.color.lh_color_assist_99A1AD)
    private val colorPink: Int = ColorProvider.getColor(R.color.lh_fenshi_fad4d4)
    private val colorBlue: Int = ColorProvider.getColor(com.ellevik.stockscreener.R.color.lh_fenshi_line_d4f0e9)

    /**
     * A vertical fade from the top to the content bottom: masking with 0x64ffffff keeps the RGB
     * and limits alpha to 0x64, while 0xffffff drops alpha to zero, so the fill fades out
     * downward.
     */
    private fun getGradient(color: Int): LinearGradient {
        return LinearGradient(
                0f,
                0f,
                0f,
                mViewPortHandler.contentBottom(),
                color and 0x64ffffff,
                color and 0xffffff,
                Shader.TileMode.CLAMP
        )
    }

    //绘制最后一个点 呼吸效果
    fun drawBreath(trans: Transformer) {
        // mChart must be a QuoteChart here; the cast fails otherwise.
        if (!needShowBreath) {
            (mChart as QuoteChart).hideBreath()
            return
        }
        // Y is scaled by phaseY so the marker tracks the line during a Y animation.
        val point = trans.getPixelForValues(lastX, lastY * mAnimator.phaseY)
        val breathX = point.x.toFloat()
        val breathY = point.y.toFloat()
        (mChart as QuoteChart).showBreath(breathX, breathY, component.isUp, component.customColor)
    }

    //设置虚线
    fun drawCutOffline(canvas: Canvas?) {
        mRenderPaint.strokeWidth = DimensionConfig.dp1
        mRenderPaint.pathEffect = defaultDashPathEffect
        // Stroke width and dash are set before this check.
        val ds = component.cutline ?: return
        val trans = mChart.getTransformer(ds.axisDependency)
        val phaseY = mAnimator.phaseY
        mRenderPaint.style = Paint.Style.STROKE
        mRenderPaint.color = colorGray
        for (entry in ds.entries) {
            // Only the pixel X is used; each line spans the full content height.
            val pix = trans.getPixelForValues(entry.x, mChart.getYChartMin() * phaseY)
            val mt = pix.x.toFloat()
            canvas?.drawLine(mt, mViewPortHandler.contentTop(), mt, mViewPortHandler.contentBottom(), mRenderPaint)
        }
        mRenderPaint.pathEffect = null
    }

    override fun drawExtras(c: Canvas) {}
    override fun drawData(c: Canvas) {
        val lineData = mChart.getLineData() ?: return
        if (!init) {
            (mChart as QuoteChart).animateX(1000, Easing.QUAD_OUT)
            init = true
        }
        for (set in lineData.getDataSets()) {
            if (!set.isVisible) {
                continue
            }
            if (set is LineDataSet) {
                val lineDataSet = set
                if ("CUT_OFF_TAG12134" == lineDataSet.label) {
                    continue
                }
                lineDataSet.entryCount
            }
        }

        // phaseX is clamped to 0..1. With visible X from 0 to 240 and phase 0.5, this gives 120.5,
        // which truncates to 120.
        val phaseX = max(0f, min(1f, mAnimator.phaseX))
        val visibleEnd = (mChart.lowestVisibleX + (mChart.highestVisibleX - mChart.lowestVisibleX) * phaseX + 0.5).toInt()
        end = visibleEnd
        if (highlightLineIndex < 0) {
            highlightLineIndex = lineData.dataSetCount - 1
        }
        // Only the final index is flagged as last, so only that set places the breath marker.
        for (i in 0..lineData.dataSets.size) {
            val set = lineData.getDataSetByIndex(i) ?: continue
            if (set.isVisible) {
                drawDataSet(c, set, true, i == lineData.dataSets.size - 1)
            }
        }
        drawCutOffline(c)
        // end is restored because drawLinear reduced it while drawing.
        end = visibleEnd
    }

    override fun drawValues(c: Canvas) {
        val left = mViewPortHandler.contentLeft()
        val right = mViewPortHandler.contentRight()
        val top = mViewPortHandler.contentTop()
        val bottom = mViewPortHandler.contentBottom()
        val rect = Rect()
        if (priceArray.size == Y_SCALE_COUNT) {
            val df = priceFormat
            val text1 = df.format(priceArray[0])
            val text2 = df.format(priceArray[2])
            val text3 = df.format(priceArray[4])

            pricePaint.getTextBounds(text1, 0, text1.length, rect)
            val textHeight = rect.height().toFloat()
            // The highest value goes at the top; all three baselines use text1's height, and the
            // middle one is centred vertically.
            c.drawText(text3, left, top + textHeight, pricePaint)
            c.drawText(text2, left, (top + bottom + textHeight) / 2, pricePaint)
            c.drawText(text1, left, bottom, pricePaint)
        }
        if (changeArray.size == Y_SCALE_COUNT) {
            val df = chgFormat
            val text1 = df.format(changeArray[0])
            val text2 = df.format(changeArray[2])
            val text3 = df.format(changeArray[4])

            chgPaint.getTextBounds(text1, 0, text1.length, rect)
            val textHeight = rect.height().toFloat()
            // Each change label is measured separately so it stays right-aligned to the content
            // edge.
            c.drawText(text1, right - rect.width(), bottom, chgPaint)

            chgPaint.getTextBounds(text2, 0, text2.length, rect)
            c.drawText(text2, right - rect.width(), (bottom + top + textHeight) / 2, chgPaint)

            chgPaint.getTextBounds(text3, 0, text3.length, rect)
            c.drawText(text3, right - rect.width(), top + textHeight, chgPaint)
        }
    }

    override fun drawHighlighted(c: Canvas, indices: Array<ChartHighlight>?) {}
    fun reset() {
        // The next drawData turns this back into the last data set's index.
        highlightLineIndex = -1
    }

    fun resetHighlight() {
        reset()
    }

    override fun prepareHighLight(chart: Chart<out ChartEntryProviderBase<*>?>?, phaseX: Float, phaseY: Float) {}


    companion object {
        const val TAG = "CurveRender"
        const val CUT_OFF_TAG = "CUT_OFF_TAG12134"
        /**
         * Percent format with an explicit sign: 0.0123 formats as "+1.23%".
         */
        val chgFormat = DecimalFormat("+#0.00%;-#0.00%")
        val priceFormat = DecimalFormat("#0.00;#0.00")
        const val Y_SCALE_COUNT = 5
    }

    init {
        // The starting budget comes from the renderer's X bounds, before drawData sets it from
        // animation progress.
        end = mXBounds.range + mXBounds.startIndex
        highlightLineIndex = -1
        pricePaint.textSize = DensityUtils.dp(12f)
        chgPaint.textSize = DensityUtils.dp(12f)
        chgPaint.color = Color.parseColor("#798392")
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.pathEffect = null
        // Dashes of 12 px drawn, 12 px gap, starting 5 px into the pattern.
        defaultDashPathEffect = DashPathEffect(floatArrayOf(12f, 12f), 5f)
        lastX = -1f
        lastY = -1f
        val fontSize = DensityUtils.dp(12f)
        mHighlightPaint.setTextSize(fontSize)
        mValuePaint.setTypeface(FontManager.digitalTypeface)
        mValuePaint.setTextSize(fontSize)
    }
}
