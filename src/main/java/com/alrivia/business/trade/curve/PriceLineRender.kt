/*
 * Draws one horizontal dashed line across the chart at a price, with a filled badge holding the
 * price text at the line's right end. drawData draws the line and drawValues draws the badge. Both
 * map value through the left-axis transformer at xChartMin and xChartMax and apply the same
 * clamping when the price falls outside the content area. The text shown is valueStr when set,
 * otherwise value's plain string, and nothing is drawn while value is null.
 */
package com.alrivia.business.trade.curve

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils

import com.alrivia.business.common.utils.ColorProvider
import com.alrivia.sdk.charts.charts.Chart
import com.alrivia.sdk.charts.components.YAxis
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R

import java.math.BigDecimal

import unnamed.ChartEntryProviderBase
import unnamed.ChartHighlight
import unnamed.ChartAnimator
import unnamed.DataRendererBase
import unnamed.DensityUtils2
import unnamed.DimensionConfig
import unnamed.FontManager
import unnamed.ImageZoomHelper
import unnamed.LineChartDataProvider

class PriceLineRender constructor(
    var value: BigDecimal? = null,
    var lineColor: Int = ColorProvider.getColor(R.color.lh_color_dash_trade),
    var textColor: Int = ColorProvider.getColor(R.color.lh_color_dash_text),
    var lineStrokeWidth: Float = DimensionConfig.dp2,
    var dashPathEffect: DashPathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 2f),
    var chart: LineChartDataProvider,
    animator: ChartAnimator?,
    viewPortHandler: ImageZoomHelper?
) : DataRendererBase(animator, viewPortHandler) {
    companion object {
        const val TAG = "THM_DASHLINE_RENDER"
    }

    val mTextSize: Float = DensityUtils2.toPx(12f)

    /**
     * Recomputed from the current text on each drawValues call; textWidth includes padding on both
     * sides of the text.
     */
    private var textHeight = 0
    private var textWidth: Float = 0f
    val iconPaint: Paint
    val paint: Paint
    val valuePaint: Paint
    val textPaint: Paint

    var valueStr: String? = null

    val path = Path()
    val rectF = RectF()
    private var high: ChartHighlight? = null

    /**
     * height is the badge height and also the diameter of its rounded end; padding is the
     * horizontal gap between the badge edge and the text.
     */
    val height: Float =
        HexinApplication.getInstance().resources.getDimension(com.alrivia.business.trade.R.dimen.dp_15)
    val padding: Float =
        HexinApplication.getInstance().resources.getDimension(com.alrivia.business.trade.R.dimen.dp_8)
    val paddingLeft: Float =
        HexinApplication.getInstance().resources.getDimension(com.alrivia.business.trade.R.dimen.dp_70)
    val paddingRight: Float =
        HexinApplication.getInstance().resources.getDimension(com.alrivia.business.trade.R.dimen.dp_65)
    val textPadding: Float =
        HexinApplication.getInstance().resources.getDimension(com.alrivia.business.trade.R.dimen.dp_3)

    init {
        iconPaint = Paint().apply {
            color = Color.parseColor("#165dff")
            style = Paint.Style.FILL
            strokeWidth = DimensionConfig.dp1
        }
        // The dashed line is drawn with this stroke paint; drawData sets its color from lineColor
        // on every draw, so a new lineColor shows without rebuilding the paint.
        paint = Paint().apply {
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = lineStrokeWidth
            pathEffect = dashPathEffect
            typeface = FontManager.digitalTypeface
            textSize = mTextSize
        }
        valuePaint = Paint().apply {
            color = lineColor
            style = Paint.Style.FILL
            typeface = FontManager.digitalTypeface
            textSize = mTextSize
        }
        textPaint = Paint().apply {
            color = textColor
            style = Paint.Style.FILL
            typeface = FontManager.digitalTypeface
            textSize = mTextSize
        }
    }

    override fun initBuffers() {

    }

    override fun drawData(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        // valueStr takes precedence only for the emptiness check; the line's position always comes
        // from value.
        val str = valueStr ?: value?.toPlainString()
        if (TextUtils.isEmpty(str)) {
            return
        }
        value?.run {
            val trans = chart.getTransformer(YAxis.AxisDependency.LEFT)
            val start = trans.getPixelForValues(chart.xChartMin, this.toFloat())
            val end = trans.getPixelForValues(chart.xChartMax, this.toFloat())
            // If the price maps above the content top or below the content bottom, the line is
            // moved a fixed offset further beyond that edge instead of being drawn at its mapped
            // y; inside the area the mapped y is used unchanged.
            val y = when {
                start.y < mViewPortHandler.contentTop() -> {
                    mViewPortHandler.contentTop() - 1000
                }
                start.y > mViewPortHandler.contentBottom() -> {
                    mViewPortHandler.contentBottom() + 500
                }
                else -> {
                    start.y.toFloat()
                }
            }
            paint.color = lineColor
            canvas.drawLine(start.x.toFloat(), y, end.x.toFloat(), y, paint)
        }
    }

    override fun drawValues(c: Canvas) {
        value?.run {
            val trans = chart.getTransformer(YAxis.AxisDependency.LEFT)
            val start = trans.getPixelForValues(chart.xChartMin, this.toFloat())
            val end = trans.getPixelForValues(chart.xChartMax, this.toFloat())
            val rect = Rect()
            var str = if (valueStr == null) {
                this.toPlainString()
            } else {
                valueStr
            }

            if (TextUtils.isEmpty(str)){
                return
            }

            // A trailing decimal point is not shown
            if (str!!.endsWith(".")) {
                // Example: "12." becomes "12".
                str = str.replace(".", "")
            }

            // Example: text bounds 40 px wide with padding 8 give textWidth 56, so the badge spans
            // from end.x - 56 to end.x.
            valuePaint.getTextBounds(str, 0, str.length, rect)
            textHeight = rect.height()
            textWidth = rect.width()
                .toFloat() + padding * 2

            // Uses the same clamping as drawData, so the badge stays on the same y as the line.
            val y = when {
                start.y < mViewPortHandler.contentTop() -> {
                    mViewPortHandler.contentTop() - 1000
                }
                start.y > mViewPortHandler.contentBottom() -> {
                    mViewPortHandler.contentBottom() + 500
                }
                else -> {
                    start.y.toFloat()
                }
            }

            val bezierCurveTop = y - height / 2
            val bezierCurveBottom = bezierCurveTop + height
            val left = end.x.toFloat() - textWidth

            val radius = height / 2
            valuePaint.color = lineColor
            // A 180-degree sweep starting at 90 degrees fills the left half of a circle of
            // diameter height, giving the badge a rounded left end. The rectangle that follows
            // runs from that circle's centre to the right edge, so the two shapes join without a
            // gap.
            c.drawArc(
                RectF(left, bezierCurveTop, left + height, bezierCurveBottom),
                90f,
                180f,
                true,
                valuePaint
            )
            c.drawRect(
                RectF(
                    left + radius, bezierCurveTop,
                    left + textWidth,
                    bezierCurveBottom
                ), valuePaint
            )
            valuePaint.color = textColor
            // The baseline y + height/2 - (height - textHeight)/2 reduces to y + textHeight/2,
            // e.g. y + 5 for text 10 px tall, which roughly centres the glyphs on the line.
            c.drawText(
                str,
                left + padding,
                y + height / 2 - (height - textHeight) / 2,
                textPaint
            )
        }
    }

    override fun drawExtras(c: Canvas) {

    }

    override fun drawHighlighted(canvas: Canvas?, ps: Array<ChartHighlight?>?) {

    }

    /**
     * Both reset and resetHighLight only clear the stored highlight.
     */
    fun reset() {
        high = null
    }

    fun resetHighLight() {
        high = null
    }

    override fun prepareHighLight(chart: Chart<out ChartEntryProviderBase<*>>?, x: Float, y: Float) {
        super.prepareHighLight(chart, x, y)
        // The lookup runs unless both coordinates are negative; e.g. a touch at (-1, -1) leaves
        // the stored highlight unchanged.
        if (x >= 0f || y >= 0f) {
            high = chart?.getHighlightByTouchPoint(x, y)
        }
    }
}
