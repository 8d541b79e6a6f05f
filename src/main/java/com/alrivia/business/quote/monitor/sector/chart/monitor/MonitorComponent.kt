/*
 * Pins event labels to a quote chart: every point and rect item is anchored at the pixel of its
 * bar's close value, looked up through indexComponent. Rects are then laid out one at a time in
 * list order. The anchor's position relative to the viewport centre picks which side the label box
 * goes on, and adaptRect then moves it up or down away from boxes already placed. Placed boxes
 * collect in a local list, so earlier entries in rectList keep their spot and later ones move
 * around them. Click handling and setItemClick keep a single chosen item in curChooseRect,
 * clearing the old item's choose flag first.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor

import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.sector.Event
import com.alrivia.business.quote.monitor.sector.EventsViewModel
import com.alrivia.business.quote.monitor.sector.chart.index.IndexComponent
import com.alrivia.business.quote.monitor.sector.chart.monitor.data.MonitorItem
import com.alrivia.business.quote.monitor.sector.chart.monitor.data.MonitorPoint
import com.alrivia.business.quote.monitor.sector.chart.monitor.data.MonitorRect
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.sdk.charts.components.YAxis
import kotlin.math.max
import kotlin.math.min
import unnamed.ImageZoomHelper
import unnamed.PointD
import unnamed.Transformer

class MonitorComponent(
        val indexComponent: IndexComponent,
    val chart: QuoteChart
) : BaseQuoteComponent() {

    var pointList: List<MonitorPoint> = emptyList()
    var rectList: List<MonitorRect> = emptyList()

    /**
     * Viewport bounds drive both the quadrant choice and the free-space checks in adaptRect.
     */
    private val mViewPortHandler: ImageZoomHelper = chart.viewPortHandler
    /**
     * Maps chart values to screen pixels on the left-axis scale.
     */
    private val transformer: Transformer = chart.getTransformer(YAxis.AxisDependency.LEFT)

    /**
     * Holds either a rect or a point, since both selection paths store here.
     */
    private var curChooseRect: MonitorItem? = null

    var viewModel: EventsViewModel? = null

    override fun initRender(chart: QuoteChart) {
        super.initRender(chart)
        // calculatePositions casts render to MonitorRender, so this must run before any layout.
        render = MonitorRender(this, chart, chart.animator, chart.viewPortHandler)
    }

    private fun calculatePosition(item: MonitorItem): PointD? {

        // The bar is read at x - 1 but the pixel uses x itself: for x = 5, rect 4's close is
        // plotted at x = 5.
        val index = item.x

        val entity = indexComponent.getRectByX(index - 1, chart)

        Monitors.logger().d("thm_calculatePosition", "x:$index entity:$entity")

        if (entity == null) {
            // Clearing pos stops a stale anchor from surviving when the bar is no longer
            // available.
            item.pos = null
            return null
        }

        Monitors.logger().d(TAG, entity.toString())

        val pos = transformer.getPixelForValues(index.toFloat(), entity.close)
        item.pos = pos
        return pos
    }

    /**
     * Points only get an anchor; rects also get their rectF set and de-overlapped against the
     * rects placed before them.
     */
    fun calculatePositions() {

        val renderRect = ArrayList<MonitorRect>()
        val renderPoint = ArrayList<MonitorPoint>()

        renderPoint.addAll(pointList)

        Monitors.logger().d(MonitorRender.TAG, renderPoint.toString())

        renderPoint.forEach {
            calculatePosition(it)
        }

        renderRect.addAll(rectList)

        Monitors.logger().d(MonitorRender.TAG, "size ${renderRect.size} $renderRect")
        val realRects = ArrayList<MonitorRect>()

        renderRect.forEach(action = {
            Monitors.logger().d("thm_monitor", "index ${it.x}")
            val pos = calculatePosition(it) ?: return@forEach

            // 左上角为(0, 0)
            Monitors.logger().d(
                    MonitorRender.TAG,
                    "x ${pos.x} y ${pos.y} left:${mViewPortHandler.rectLeft}}top ${mViewPortHandler.rectTop} right ${mViewPortHandler.rectRight}" +
                            "bottom ${mViewPortHandler.rectBottom}"
            )

            val isXRight: Boolean = pos.x >= (mViewPortHandler.rectLeft + mViewPortHandler.rectRight) / 2
            val isYBottom: Boolean = pos.y >= (mViewPortHandler.rectTop + mViewPortHandler.rectBottom) / 2

            val itemWidth: Float = it.getWidth((render as MonitorRender).getRenderPaint())

            val qua: Quadrant = when {
                // Screen y grows downward, so isYBottom means the lower half: FOUR is lower-right,
                // ONE upper-right, THREE lower-left, TWO upper-left.
                isXRight && isYBottom -> Quadrant.FOUR
                isXRight && !isYBottom -> Quadrant.ONE
                !isXRight && isYBottom -> Quadrant.THREE
                else -> Quadrant.TWO
            }

            it.rectF.left = when (qua) {

                // Left-half anchors start the box at the anchor; right-half anchors end it there.
                // For example, x = 300 with width 80 in the right half gives left 220 and right
                // 300.
                Quadrant.THREE, Quadrant.TWO -> pos.x.toFloat()

                else -> pos.x.toFloat() - itemWidth
            }

            it.rectF.right = it.rectF.left + itemWidth

            Monitors.logger().d(MonitorRender.TAG, "itemWidth $itemWidth   ${it.rectF.right - it.rectF.left}")

            it.rectF.bottom = when (qua) {
                // Lower-half anchors put the box above the point, upper-half anchors below it. For
                // example, y = 400, lineHeight 20, height 30 in the lower half gives bottom 380
                // and top 350.
                Quadrant.FOUR, Quadrant.THREE -> pos.y.toFloat() - it.lineHeight
                else -> pos.y.toFloat() + it.lineHeight + it.height
            }

            it.rectF.top = it.rectF.bottom - it.height

            Monitors.logger().d(
                    MonitorRender.TAG,
                    "l t r b ${it.rectF.left} ${it.rectF.top} ${it.rectF.right} ${it.rectF.bottom}"
            )

            val preTop = it.rectF.top
            val preBottom = it.rectF.bottom

            var result = adaptRect(it, realRects, qua, pos)

            val limitLeft = min(result.maxX,
                mViewPortHandler.rectRight - itemWidth
            )

            while (result.conflict && it.rectF.left < limitLeft) {

                // limitLeft is fixed from the first result, and that result's maxX is the right
                // edge of the placed boxes it hit. Each round starts with fresh bounds.
                result = adaptRect(it, realRects, qua, pos)

                // Up to three extra attempts follow, each seeded with the previous bounds.
                var count = 1

                // 最多三次
                while (result.conflict && count <= 3) {

                    Monitors.logger().d(MonitorRender.TAG + "cfl" + count, result.toString())

                    // Passing the last result keeps maxY, minY and maxX growing, so the box is
                    // pushed past every box hit so far, not only the current ones.
                    result = adaptRect(it, realRects, qua, pos, result)
                    count++
                }

                // When still in conflict, the box shifts right by a quarter of its width (20 for
                // width 80) and goes back to its initial vertical spot before the next round. Once
                // left reaches limitLeft the loop stops, and the rect is added to realRects
                // whatever the outcome.
                if (result.conflict) {
                    Monitors.logger().d(MonitorRender.TAG, "３次平移仍然冲突")
                    it.rectF.left = it.rectF.left + itemWidth / 4
                    it.rectF.right = it.rectF.left + itemWidth
                    it.rectF.top = preTop
                    it.rectF.bottom = preBottom
                }
            }

            realRects.add(it)
        })
    }

    /**
     * 如果出现冲突调整冲突项坐标，尝试调整为依次上下平移
     * @return 是否与其它元素冲突
     */
    private fun adaptRect(rect: MonitorRect, outList: List<MonitorRect>, qua: Quadrant, pos: PointD, temp: AdaptResult = AdaptResult(false)): AdaptResult {

        // Seeded bounds include the anchor plus PADDING_VERTICAL, clamped to the viewport, so a
        // moved box also clears its own point.
        val conflicts = ArrayList<MonitorRect>()

        // 冲突项的最大值
        var maxY: Float = if (temp.conflict) temp.maxY else max(
                pos.y.toFloat() + MonitorRender.PADDING_VERTICAL, mViewPortHandler.rectTop
        )

        // 冲突项的 top 最小值
        var minY: Float = if (temp.conflict) temp.minY else min(
                pos.y.toFloat() - MonitorRender.PADDING_VERTICAL, mViewPortHandler.rectBottom
        )

        // 冲突项最右
        var maxX: Float = if (temp.conflict) temp.maxX else mViewPortHandler.rectLeft

        outList.forEach {

            // Every overlapping placed box widens the bounds; only the outermost edges matter.
            if (it.conflict(rect)) {
                maxY = max(it.rectF.bottom, maxY)
                minY = min(it.rectF.top, minY)
                maxX = max(it.rectF.right, maxX)
                Monitors.logger().d(
                        MonitorRender.TAG,
                    "conflicts $rect $it"
                )
                conflicts.add(it)
            }
        }

        if (conflicts.size == 0) {
            // With no overlap the rect keeps its position.
            return AdaptResult(false)
        }

        when (qua) {

            // Lower-half anchors prefer space above the topmost conflict. For example, with
            // rectTop 0, minY 100 and height 30, the box fits if 100 - PADDING_VERTICAL >= 30, and
            // its bottom lands at 100 - PADDING_VERTICAL.
            Quadrant.THREE, Quadrant.FOUR -> {

                val upperMinSpace = minY - mViewPortHandler.rectTop

                if (upperMinSpace - MonitorRender.PADDING_VERTICAL >= rect.height) {

                    Monitors.logger().d(MonitorRender.TAG, "3.4上")

                    rect.rectF.bottom = minY - MonitorRender.PADDING_VERTICAL
                    rect.rectF.top = rect.rectF.bottom - rect.height
                } else {

                    val lowerMinSpace = mViewPortHandler.rectBottom - MonitorRender.PADDING_VERTICAL - maxY

                    if (lowerMinSpace >= rect.height) {
                        Monitors.logger().d(MonitorRender.TAG, "3.4下")

                        rect.rectF.top = maxY + MonitorRender.PADDING_VERTICAL
                        rect.rectF.bottom = rect.rectF.top + rect.height
                    }
                }
            }

            else -> {

                // Upper-half anchors try below the lowest conflict first, then above. If neither
                // fits, the rect is left where it was.
                val rectLower = mViewPortHandler.rectBottom

                val lowerMinSpace = rectLower - MonitorRender.PADDING_VERTICAL - maxY

                if (lowerMinSpace >= rect.height) {
                    Monitors.logger().d(MonitorRender.TAG, "1.２-下")

                    rect.rectF.top = maxY + MonitorRender.PADDING_VERTICAL
                    rect.rectF.bottom = rect.rectF.top + rect.height
                } else {

                    val rectUpper = mViewPortHandler.rectTop

                    val upperMinSpace = minY - rectUpper - MonitorRender.PADDING_VERTICAL

                    if (upperMinSpace >= rect.height) {
                        Monitors.logger().d(MonitorRender.TAG, "1.２-上")

                        rect.rectF.bottom = minY - MonitorRender.PADDING_VERTICAL
                        rect.rectF.top = rect.rectF.bottom - rect.height
                    }
                }
            }
        }

        // true means overlaps existed before this move, not after it, which is why callers call
        // again to check the new spot.
        return AdaptResult(true, maxY, minY, maxX)
    }

    /**
     * Resets every item's choose flag as well as the tracked one, so nothing stays highlighted.
     */
    fun clearSelect() {
        rectList.forEach { it.choose = false }
        pointList.forEach { it.choose = false }
        curChooseRect?.choose = false
        curChooseRect = null
    }

    override fun onPointClick(x: Float, y: Float): Boolean {

        // Only rects are hit-tested, and the first rect in list order that accepts the click wins.
        for (it in rectList) {
            if (it.dealClick(x, y)) {
                if (curChooseRect == it) {
                    // Clicking the already chosen rect consumes the click without notifying
                    // viewModel again.
                    return true
                }
                curChooseRect?.choose = false
                curChooseRect = it
                viewModel?.selectEvent(it.event)
                return true
            }
        }

        return false
    }

    /**
     * Matches by event id, rects first and then points. It sets choose directly and does not call
     * viewModel.
     */
    fun setItemClick(event: Event) {
        for (item in rectList) {
            if (item.event.id == event.id) {
                curChooseRect?.choose = false
                curChooseRect = item
                item.choose = true
                return
            }
        }

        for (item in pointList) {
            if (item.event.id == event.id) {
                curChooseRect?.choose = false
                curChooseRect = item
                item.choose = true
                break
            }
        }
    }

    companion object {
        const val TAG = "MonitorComponent"
    }
}
