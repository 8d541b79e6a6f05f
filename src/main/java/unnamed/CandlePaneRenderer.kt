/*
 * Draws candlestick bars on a Canvas from pane data that setPaneData must supply before draw
 * paints anything. For each index in the visible range, draw reads the bar's coordinates and
 * prices and decides whether the bar is hollow or filled and what color it gets. It then draws
 * both wicks and the body with one shared Paint and RectF. A bar's color is either parsed from its
 * own color string or found by comparing it with the previous bar: by closing prices in hollow
 * panes, and by its own open and close otherwise.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.zenvivo.b2c.android.wvb_chart.R

import kotlin.math.abs
import kotlin.ranges.IntRange

class CandlePaneRenderer : ChartRenderer {

    /**
     * Shared by all draws; color and style are overwritten for each bar, so each drawing step sets
     * what it needs.
     */
    private val paint: Paint
    private val rect = RectF()

    private var paneData: PaneData? = null

    init {
        paint = Paint().apply {
            isAntiAlias = true
            strokeWidth = DimenHelper.getDimension2(R.dimen.dp_1)
        }
    }

    /**
     * Pairs a bar with its time point; draw takes the bar's x position from that point.
     */
    class BarItemWithTime(val barItem: BarItem, time: TimedPoint) : TimedItem(time)

    /**
     * isHollow switches both the outline drawing of rising bars and the color rule used against
     * the previous bar.
     */
    class PaneData(
        val bars: List<BarItemWithTime>,
        val barSpacing: Float,
        val visibleRange: IntRange?,
        val isHollow: Boolean,
        val upAndDownColor: UpAndDownColor?,
    )

    /**
     * Draws nothing if data, range or bars are missing, or if either end of the range lies outside
     * the bar list.
     */
    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val data = paneData ?: return
        val visibleRange = data.visibleRange ?: return
        if (data.bars.isEmpty()) return

        val start = visibleRange.first
        val end = visibleRange.last
        if (start < 0 || end < 0 || start >= data.bars.size || end >= data.bars.size) return
        if (visibleRange.step > 0) {
            if (start > end) return
        } else {
            if (end > start) return
        }
        /**
         * Walks from start by the range's step and stops right after drawing the bar at end; for
         * the range 3..5, bars 3, 4 and 5 are drawn.
         */
        var index = start

        val barSpacing = data.barSpacing
        /**
         * A spacing of 10 px gives a 6 px body, leaving 4 px between neighbouring bodies.
         */
        val candleWidth = barSpacing * 0.6f
        val context = renderContext.context
        while (true) {
            val barItemWithTime = data.bars[index]
            val time = barItemWithTime.time
            val barItem = barItemWithTime.barItem
            val coordinates = barItem.coordinates
            val prices = barItem.prices

            val top = coordinates.closeY.coerceAtMost(coordinates.openY)
            val bottom = coordinates.closeY.coerceAtLeast(coordinates.openY)
            val highTop = coordinates.highY
            val lowBottom = coordinates.lowY
            val xCoordinate = time.xCoordinate

            // Starts from false, so only a rising bar in a hollow pane is outlined; every other
            // bar is filled.
            val isHollow = isHollowBar(data, prices, false)
            val paintColor = resolveBarColor(data, barItem.barColor, index, prices, context)

            paint.color = paintColor
            // Wicks go first and set the style to FILL; drawCandle then sets its own style for the
            // body.
            drawWicks(xCoordinate, highTop, top, canvas, bottom, lowBottom)
            drawCandle(candleWidth, xCoordinate, top, bottom, canvas, isHollow)

            // Checking for end before stepping lets a one-bar range such as 4..4 draw exactly
            // once.
            if (index == end) {
                break
            }
            index += visibleRange.step
        }
    }

    /**
     * Centers a body of width candleWidth on xCoordinate; with x = 50 and width 6, the rectangle
     * runs from 47 to 53.
     */
    fun drawCandle(
        candleWidth: Float,
        xCoordinate: Float,
        top: Float,
        bottom: Float,
        canvas: Canvas,
        isHollow: Boolean
    ) {
        var top1 = top
        var bottom1 = bottom
        val left = xCoordinate - candleWidth / 2f
        val right = left + candleWidth

        if (top1 > bottom1) {
            val t = bottom1
            bottom1 = top1
            top1 = t
        }

        // 实体过薄时至少保留 1 像素高度
        if (abs(top1 - bottom1) < 1f) {
            // For top 100 and bottom 100.4, the mid is 100.2, giving a body from 99.7 to 100.7.
            val mid = (top1 + bottom1) / 2f
            top1 = mid - 0.5f
            bottom1 = mid + 0.5f
        }
        rect.set(left, top1, right, bottom1)

        if (isHollow) {
            paint.style = Paint.Style.STROKE
        } else {
            paint.style = Paint.Style.FILL
        }
        canvas.drawRect(rect, paint)
    }

    fun drawWicks(
        xCoordinate: Float,
        highTop: Float,
        top: Float,
        canvas: Canvas,
        bottom: Float,
        lowBottom: Float
    ) {
        // Forced because a previous hollow body may have left the shared paint in STROKE.
        paint.style = Paint.Style.FILL
        val wickWidth = DimenHelper.getDimension2(R.dimen.dp_1)
        val wickLeft = xCoordinate - wickWidth / 2f
        val wickRight = wickLeft + wickWidth
        rect.set(wickLeft, highTop, wickRight, top)
        canvas.drawRect(rect, paint)
        rect.set(wickLeft, bottom, wickRight, lowBottom)
        canvas.drawRect(rect, paint)
    }

    /**
     * Needs index >= 1 because it reads bars[index - 1]; resolveBarColor calls it only in that
     * case.
     */
    fun colorAgainstPrevious(
        data: PaneData,
        index: Int,
        prices: BarPrices,
        context: Context
    ): Int {
        val preItem = data.bars[index - 1].barItem
        val preClose = preItem.prices.close
        val curOpen = prices.open
        val curClose = prices.close
        return if (data.isHollow) {
            colorByClose(curClose, preClose, context, curOpen)
        } else {
            colorByOpenClose(curClose, curOpen, context, preClose)
        }
    }

    /**
     * 未指定 barColor 时：第一根 K 线取下跌色，其余与前一根比较取涨跌色；
     * 指定 barColor 时直接解析该颜色。
     */
    fun resolveBarColor(
        data: PaneData,
        barColor: String?,
        index: Int,
        prices: BarPrices,
        context: Context
    ): Int {
        // The up/down color configuration is read from the pane data stored by setPaneData, not
        // from the data argument.
        val colorConfig = paneData?.upAndDownColor
        var resolveBarColor: Int
        if (barColor == null) {
            resolveBarColor =
                ChartColorUtils.resolveUpDownColor(ChartColorUtils.QuoteColor.DOWN, context, colorConfig)
            // Index 0 keeps the down color, but a first visible bar at a later index is still
            // compared with the bar before it.
            if (index >= 1) {
                resolveBarColor = colorAgainstPrevious(data, index, prices, context)
            }
        } else {
            resolveBarColor = ChartColorUtils.resolveQuoteColor(barColor, context, colorConfig)
        }

        return resolveBarColor
    }

    /**
     * 比较收盘价与前收盘价：高于取上涨色，低于取下跌色，
     * 相等时开盘价 >= 前收盘价取上涨色，否则取下跌色。
     */
    fun colorByClose(
        currentClose: Double,
        preClose: Double,
        context: Context,
        currentOpen: Double,
    ): Int {
        val colorConfig = paneData?.upAndDownColor
        // Doubles are compared exactly; for close 10.0, previous close 10.0 and open 10.2, the
        // result is the up color.
        return when {
            currentClose > preClose -> ChartColorUtils.resolveUpDownColor(
                ChartColorUtils.QuoteColor.UP,
                context,
                colorConfig
            )

            currentClose == preClose -> {
                if (currentOpen >= preClose) ChartColorUtils.resolveUpDownColor(
                    ChartColorUtils.QuoteColor.UP,
                    context,
                    colorConfig
                )
                else ChartColorUtils.resolveUpDownColor(ChartColorUtils.QuoteColor.DOWN, context, colorConfig)
            }

            else -> ChartColorUtils.resolveUpDownColor(ChartColorUtils.QuoteColor.DOWN, context, colorConfig)
        }
    }

    /**
     * 颜色根据 open / close 直接比较：若 close > open，取上涨色，若 close < open，取下跌色，
     * 若 close == open，比较 close 与 preClose，若 close >= preClose，取上涨色，
     * 若 close < preClose，取下跌色。
     */
    fun colorByOpenClose(
        currentClose: Double,
        currentOpen: Double,
        context: Context,
        preClose: Double
    ): Int {
        val colorConfig = paneData?.upAndDownColor
        return when {
            currentClose > currentOpen -> ChartColorUtils.resolveUpDownColor(
                ChartColorUtils.QuoteColor.UP,
                context,
                colorConfig
            )

            currentClose == currentOpen -> {
                if (currentClose >= preClose) ChartColorUtils.resolveUpDownColor(
                    ChartColorUtils.QuoteColor.UP,
                    context,
                    colorConfig
                )
                else ChartColorUtils.resolveUpDownColor(ChartColorUtils.QuoteColor.DOWN, context, colorConfig)
            }

            else -> ChartColorUtils.resolveUpDownColor(ChartColorUtils.QuoteColor.DOWN, context, colorConfig)
        }
    }

    /**
     * 空心判断
     */
    fun isHollowBar(data: PaneData, prices: BarPrices, isHollow: Boolean): Boolean {
        var hollow = isHollow
        if (prices.close > prices.open && data.isHollow) {
            hollow = true
        }
        return hollow
    }

    fun setPaneData(data: PaneData) {
        this.paneData = data
    }

    override fun hitTest(x: Float, y: Float): HitResult? {
        return null
    }
}
