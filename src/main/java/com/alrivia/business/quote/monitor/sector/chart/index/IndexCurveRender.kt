/*
 * Draws the index comparison chart. In drawData it first splits the content area into three
 * columns with two vertical lines, then strokes each visible, non-empty line data set from the
 * chart as one path. The set whose label equals component.highlightLabel is sorted to the end so
 * it paints over the others. That set gets the thicker stroke and the choose color, and before its
 * curve it gets its name centered at the bottom plus the component's max and min change at the
 * right edge. Paints come from the base renderer and are styled once in init; the other renderer
 * hooks draw nothing.
 */
package com.alrivia.business.quote.monitor.sector.chart.index

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect

import androidx.core.content.ContextCompat

import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.R
import com.alrivia.business.quote.monitor.sector.chart.Index
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.sdk.charts.charts.Chart
import com.alrivia.sdk.charts.data.Entry

import java.text.DecimalFormat

import unnamed.ChartEntryProviderBase
import unnamed.ChartAnimator
import unnamed.DataRendererBase
import unnamed.DensityUtils
import unnamed.FontManager
import unnamed.ChartHighlight
import unnamed.LineDataSetStyle
import unnamed.TradeColors
import unnamed.ImageZoomHelper

class IndexCurveRender(
    var component: IndexComponent,
    var mChart: QuoteChart,
    animator: ChartAnimator?,
    viewPortHandler: ImageZoomHelper?
) : DataRendererBase(animator, viewPortHandler) {
    companion object {
        const val TAG = "IndexCurveRender"
        /**
         * Percent pattern with an explicit sign in both halves, so 0.0123 formats as +1.23%,
         * -0.005 as -0.50% and zero as +0.00%.
         */
        val format: DecimalFormat = DecimalFormat("+#0.00%;-#0.00%")
        /**
         * Stroke widths in pixels: the highlighted curve uses 1.5dp and every other curve 1dp,
         * chosen in drawCurve.
         */
        val lineWithChoose = DensityUtils.dp2px(1.5f)
        val lineWithNormal = DensityUtils.dp2px(1f)
        val labelPaddingBottom = DensityUtils.dp2px(4f)
        val maxMinPaddingBottom = DensityUtils.dp2px(5f)
        const val paddingHorizontal = 0f
    }

    /**
     * Overwritten by every drawCurve call with the last entry's x and y in value units, not
     * pixels, so after drawData they hold the last set drawn.
     */
    private var lastX = -1f
    private var lastY = -1f

    /**
     * Each index has a pair of colors resolved once from the chart's context; getColor picks the
     * choose variant for the highlighted set.
     */
    private val colorDwjChoose = ContextCompat.getColor(mChart.context, R.color.quote_monitor_index_color_dow_jones_choose)
    private val colorDwjNormal = ContextCompat.getColor(mChart.context, R.color.quote_monitor_index_color_dow_jones)
    private val colorSpChoose = ContextCompat.getColor(mChart.context, R.color.quote_monitor_index_color_sp500_choose)
    private val colorSpNormal = ContextCompat.getColor(mChart.context, R.color.quote_monitor_index_color_sp500)
    private val colorNsdqChoose = ContextCompat.getColor(mChart.context, R.color.quote_monitor_index_color_nsdq_choose)
    private val colorNsdqNormal = ContextCompat.getColor(mChart.context, R.color.quote_monitor_index_color_nsdq)

    //  分割线画笔
    private var cutoffLineColor: Int
    /**
     * One-pixel stroke, used only by drawCutline.
     */
    private val cutLinePaint: Paint

    init {
        cutoffLineColor = ContextCompat.getColor(mChart.context, R.color.quote_monitor_lh_monitor_cutoff_line)
        cutLinePaint = Paint()
        cutLinePaint.color = cutoffLineColor
        cutLinePaint.style = Paint.Style.STROKE
        cutLinePaint.strokeWidth = 1f

        // The value paint draws the max and min percentages at 12dp in the digital face; the draw
        // paint draws the highlighted set's name at 16dp bold.
        val textSize = DensityUtils.dp2px(12f)
        mHighlightPaint.textSize = textSize
        mValuePaint.typeface = FontManager.digitalTypeface
        mValuePaint.textSize = textSize
        val textSizeLabel = DensityUtils.dp2px(16f)
        mDrawPaint.typeface = FontManager.boldTypeface
        mDrawPaint.textSize = textSizeLabel
        mDrawPaint.color =
            ContextCompat.getColor(mChart.context, R.color.quote_monitor_index_color_label)

    }


    /**
     * 绘制分割线
     */
    private fun drawCutline(canvas: Canvas) {
        // One third of the content width, so lines at left + hf and right - hf give three equal
        // columns; content from x 0 to 300 puts them at 100 and 200.
        val hf = (mViewPortHandler.contentRight() - mViewPortHandler.contentLeft()) / 3
        //左分割线
        canvas.drawLine(
            mViewPortHandler.contentLeft() + hf,
            mViewPortHandler.contentBottom(),
            mViewPortHandler.contentLeft() + hf,
            mViewPortHandler.contentTop(),
            cutLinePaint
        )
        //右分割线
        canvas.drawLine(
            mViewPortHandler.contentRight() - hf,
            mViewPortHandler.contentTop(),
            mViewPortHandler.contentRight() - hf,
            mViewPortHandler.contentBottom(),
            cutLinePaint
        )
    }

    override fun initBuffers() {

    }

    override fun drawData(c: Canvas) {
        drawCutline(c)
        // Without line data only the divider lines are drawn.
        val sets = mChart.getLineData() ?: return
        // 高亮的数据集排在最后，最后绘制
        sets.dataSets
            .stream()
            .sorted { s1, s2 -> if (s1.label == component.highlightLabel) 1 else -1 }
            .toList()
            .forEach { sl ->
                if (sl != null && sl.isVisible && sl.entryCount >= 1) {
                    // Sets with no entries are skipped, so drawCurve can read the last entry. Only
                    // the highlighted set gets extras, and they are drawn before its curve so the
                    // curve paints over the text.
                    val needDrawExtras = sl.label == component.highlightLabel
                    if (needDrawExtras) {
                        drawExtras(c, sl)
                    }
                    drawCurve(c, sl, needDrawExtras)
                }
            }
    }

    /**
     * Any label other than SP500 or DOW_JONES falls back to the NSDQ pair.
     */
    private fun getColor(label: String, needDrawExtras: Boolean): Int {
        return if (label == Index.SP500.label) {
            if (needDrawExtras) {
                colorSpChoose
            } else {
                colorSpNormal
            }
        } else if (label == Index.DOW_JONES.label) {
            if (needDrawExtras) {
                colorDwjChoose
            } else {
                colorDwjNormal
            }
        } else {
            if (needDrawExtras) {
                colorNsdqChoose
            } else {
                colorNsdqNormal
            }
        }
    }

    private fun drawExtras(canvas: Canvas, sl: LineDataSetStyle) {

        val bounds = Rect()
        // Uses the display name from showLabel when mapped, else the raw set label. It is centered
        // by subtracting half its measured width from the content center and sits
        // labelPaddingBottom above the content bottom.
        val label = component.showLabel[sl.label] ?: sl.label
        mDrawPaint.getTextBounds(label, 0, label.length, bounds)
        canvas.drawText(
            label, mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() / 2 - bounds.width() / 2,
            mViewPortHandler.contentBottom() - labelPaddingBottom, mDrawPaint
        )
        // These values come from the component and are not computed from sl's entries.
        val max = component.maxChange
        val min = component.minChange
        val maxF = format.format(max)
        val minF = format.format(min)
        // bounds is reused: only the max text's height is kept, and each text's own width sets its
        // x against the right edge.
        mValuePaint.getTextBounds(maxF, 0, maxF.length, bounds)
        val maxLabelHeight = bounds.height()
        val maxLabelWidth = bounds.width()
        mValuePaint.getTextBounds(minF, 0, minF.length, bounds)
        val minLabelWidth = bounds.width()
        Monitors.logger().d(TAG,  "max $maxF   min $minF")
        // Only strictly positive values take the up color; zero and negative values take the down
        // color.
        val maxColor = if (max > 0) TradeColors.upColor2 else TradeColors.downColor2
        mValuePaint.color =  maxColor
        // The baseline is one text height below the content top, which keeps the max text inside
        // the area.
        canvas.drawText(
            maxF, mViewPortHandler.contentRight() - paddingHorizontal - maxLabelWidth / 2,
            +mViewPortHandler.contentTop() + maxLabelHeight, mValuePaint
        )

        val minColor = if (min > 0) TradeColors.upColor2 else TradeColors.downColor2
        mValuePaint.color =  minColor
        // The baseline is maxMinPaddingBottom above the content bottom, 1dp higher than the
        // centered name.
        canvas.drawText(
            minF, mViewPortHandler.contentRight() - paddingHorizontal - minLabelWidth / 2,
            mViewPortHandler.contentBottom() - maxMinPaddingBottom, mValuePaint
        )
    }


    fun drawCurve(canvas: Canvas, dataSet: LineDataSetStyle, needDrawExtras: Boolean) {
        val lineWidth = if (needDrawExtras) lineWithChoose else lineWithNormal
        mRenderPaint.strokeWidth = lineWidth
        val size = dataSet.entryCount
        //线
        mRenderPaint.style = Paint.Style.STROKE
        mRenderPaint.strokeJoin = Paint.Join.MITER
        mRenderPaint.pathEffect = null
        Monitors.logger().d(TAG,dataSet.label + " count:" + dataSet.entryCount + "  ")
        // drawData passes only sets with at least one entry, so index entryCount - 1 is at least
        // 0.
        val entry: Entry = dataSet.getEntryForIndex(dataSet.entryCount - 1)
        lastX = entry.x
        lastY = entry.y
        val firstEntry = dataSet.getEntryForIndex(0)
        val last = size - 1
        val transformer = mChart.getTransformer(dataSet.axisDependency)

        //绘制线
        if (firstEntry != null) {
            // The path is built in value units and converted to pixels in one pass by
            // pathValueToPixel. With a single entry the range 1..0 is empty and the path holds
            // only its start point.
            val lineBuffer = Path()
            val entry0 = dataSet.getEntryForIndex(0) ?: return
            lineBuffer.moveTo(entry0.x, entry0.y)
            // p0 is used only in the log line.
            val p0 = transformer.getPixelForValues(entry0.x, entry0.y)
            Monitors.logger().d(
                TAG,
                "x,y  " + entry0.x.toString() + "," + entry0.y + "   " +  p0.x +" "+ p0.y
            )
            for (index in 1..last) {
                val entryAt = dataSet.getEntryForIndex(index)
                lineBuffer.lineTo(entryAt.x, entryAt.y)
            }
            transformer.pathValueToPixel(lineBuffer)
            // Color is set just before drawing because the same render paint is shared by every
            // set.
            mRenderPaint.color = getColor(dataSet.label, needDrawExtras)
            canvas.drawPath(lineBuffer, mRenderPaint)
        }
        mRenderPaint.pathEffect = null
    }

    /**
     * The highlight, value and extras hooks are empty; all drawing happens in drawData.
     */
    override fun drawHighlighted(c: Canvas, ps: Array<ChartHighlight>?) {

    }

    override fun prepareHighLight(chart: Chart<out ChartEntryProviderBase<*>>?, x: Float, y: Float) {

    }

    override fun drawValues(c: Canvas) {

    }

    override fun drawExtras(c: Canvas) {

    }
}
