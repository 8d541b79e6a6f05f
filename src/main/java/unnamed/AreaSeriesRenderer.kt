/*
 * Fills the area under a price series with a vertical gradient. The draw call goes through
 * drawArea to drawGradientArea, which checks the visible range and rebuilds the shared path with
 * buildAreaPath. It then picks a base color with resolveLineColor and fills the path with a
 * three-stop gradient. The paint and path are kept between draws, so the path must be rebuilt
 * before drawPath uses it. Points with a NaN coordinate split the fill into separate closed
 * segments, and each segment drops to the bottom edge.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import androidx.core.graphics.ColorUtils
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

abstract class AreaSeriesRenderer : CanvasDrawable {

    /**
     * When null, draw returns at once and nothing is painted.
     */
    var data: SeriesData? = null

    /**
     * Reused on every draw; only its shader is replaced each time.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Shared between buildAreaPath, which resets and refills it, and drawGradientArea, which
     * paints it.
     */
    private val path = Path()

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        drawArea(canvas, renderContext)
    }

    /**
     * An explicit color type wins. Otherwise the prices at the first and last visible index are
     * compared, and ties count as UP: 10.0 then 10.0 gives UP, while 10.0 then 9.5 gives DOWN.
     */
    private fun resolveLineColor(
        data: SeriesData,
        visibleRange: IntRange,
        context: Context
    ): Int {
        val colorType = data.color
        val points = data.items
        val upAndDownColor: UpAndDownColor? = data.upAndDownColor
        return if (colorType.isNotEmpty()) {
            ChartColorUtils.resolveQuoteColor(colorType, context, upAndDownColor)
        } else {
            val firstPrice = points.getOrNull(visibleRange.first)
                ?.priceInfo
                ?.price
            val lastPrice = points.getOrNull(visibleRange.last)
                ?.priceInfo
                ?.price
            // If either end has no price, the same call as the explicit branch is made with the
            // color type unchanged.
            if (firstPrice == null || lastPrice == null) {
                ChartColorUtils.resolveQuoteColor(
                    colorType,
                    context,
                    upAndDownColor
                )
            } else {
                if (lastPrice >= firstPrice) {
                    ChartColorUtils.resolveQuoteColor(
                        ChartColorUtils.QuoteColor.UP.toString(),
                        context,
                        upAndDownColor
                    )
                } else {
                    ChartColorUtils.resolveQuoteColor(
                        ChartColorUtils.QuoteColor.DOWN.toString(),
                        context,
                        upAndDownColor
                    )
                }
            }
        }
    }

    /**
     * Takes x from each point's timed point and y from its price weight, and uses
     * renderContext.height as the bottom edge that every segment closes to.
     */
    private fun buildAreaPath(
        visibleRange: IntRange,
        data: SeriesData,
        renderContext: DisplaySize
    ) {
        path.reset()

        var pathStarted = false
        var lastValidX = 0f
        var firstPoint = true

        // 使用 for 在范围内遍历，内部处理非法值
        for (i in visibleRange) {
            val point = data.items[i]
            val timedPoint = point.timedPoint
            val priceInfo = point.priceInfo

            val x = timedPoint.xCoordinate
            val y = priceInfo.weight

            // 非法点处理：断开路径并闭合到 X 轴
            if (x.isNaN() || y.isNaN()) {
                if (pathStarted) {
                    // 闭合当前段到 X 轴
                    path.lineTo(lastValidX, renderContext.height.toFloat())
                    path.close()
                    pathStarted = false
                    firstPoint = true
                }
                continue
            }

            // A segment starts at the bottom under its first x, then rises to the point, so the
            // fill reaches the baseline on the left side.
            if (firstPoint) {
                path.moveTo(x, renderContext.height.toFloat())
                path.lineTo(x, y)
                firstPoint = false
                pathStarted = true
            } else {
                path.lineTo(x, y)
            }
            lastValidX = x
        }

        // 最后一个段闭合
        if (pathStarted) {
            path.lineTo(lastValidX, renderContext.height.toFloat())
            path.close()
        }
    }

    private fun drawArea(canvas: Canvas, renderContext: DisplaySize) {
        val data = data ?: return
        drawGradientArea(canvas, renderContext, data)
    }

    private fun drawGradientArea(
        canvas: Canvas,
        renderContext: DisplaySize,
        data: SeriesData
    ) {
        val visibleRange = data.visibleRange
        // With a null range, no items, a negative start or an end past the last item, nothing is
        // drawn and the path is not rebuilt.
        if (visibleRange == null || data.items.isEmpty() || visibleRange.first < 0 || visibleRange.last >= data.items.size) return
        val context = renderContext.context

        // 构建填充区域路径
        buildAreaPath(visibleRange, data, renderContext)

        // 决定渐变颜色基础：显式颜色优先，否则使用涨跌规则
        val lineColor = resolveLineColor(data, visibleRange, context)

        // 创建渐变着色器
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(lineColor, 114),  // 0.45 * 255 ≈ 114
            ColorUtils.setAlphaComponent(lineColor, 38),   // 0.15 *255 ≈ 38
            ColorUtils.setAlphaComponent(lineColor, 0)
        )
        // The fill is at alpha 114 at the top, 38 halfway down and fully transparent at the
        // bottom.
        val positions = floatArrayOf(0f, 0.5f, 1.0f)

        // The gradient spans from y 0 to the view height, not the path's own top, so the color at
        // a given height is the same whatever the data. CLAMP keeps the end colors outside that
        // span.
        val gradient = LinearGradient(
            0f, 0f,
            0f, renderContext.height.toFloat(),
            colors, positions,
            Shader.TileMode.CLAMP
        )

        paint.shader = gradient
        canvas.drawPath(path, paint)
    }

    /**
     * This renderer never reports a hit.
     */
    override fun hitTest(x: Float, y: Float): HitResult? {
        return null
    }
}
