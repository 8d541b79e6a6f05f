/*
 * Draws a selected range on a canvas: shades the area outside the two edges, puts a label box
 * above each edge and a change box between them, and draws dashed lines down from the boxes. Box
 * centers are first spread apart to fit the middle box, then clamped to the canvas width. A single
 * shared Paint is reconfigured before each measurement and draw.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import com.evtanix.lib.utils.Utils

/***
 * 选中范围的画布渲染器
 */
object SelectRangeRender {
    /**
     * Shared by every measure and draw step, and each step sets text size and color before use, so
     * the order of calls decides the paint state.
     */
    private val paint = Paint()
    private val textSizeLarge = DensityUtils.dip2px(Utils.getContext(), 12f)
    private val textSizeSmall = DensityUtils.dip2px(Utils.getContext(), 10f)
    private val padding = DensityUtils.dip2px(Utils.getContext(), 4f)
    private val tagPadding = padding
    private val cornerRadius = DensityUtils.dip2px(Utils.getContext(), 4f)
    private val tempRect = RectF()

    //虚线效果
    private val dashLength = DensityUtils.dip2px(Utils.getContext(), 4f)
    private val dashEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f)

    /**
     * Does nothing when model is null; width and height are the canvas area the range spans.
     */
    fun drawSelectRange(model: RangeTextStyle?, canvas: Canvas, width: Float, height: Float) {
        model?.run {
            paint.color = edgeBack
            canvas.drawRect(0f, 0f, start.x, height, paint)
            canvas.drawRect(end.x, 0f, width, height, paint)

            val middleWidth = measurePriceBoxWidth(rangeData.priceChangeText, rangeData.changePercentText)
            var startCx = start.x//文字区域居中X坐标
            var endCx = end.x
            val startWidth = measureBoxWidth(start.priceText, start.timeText)
            val endWidth = measureBoxWidth(end.priceText, end.timeText)
            val tagWidth = (startWidth + endWidth) / 2
            // Smallest gap between the two box centers: the middle box, half of each side box and
            // a tagPadding gap on each side.
            val middleContentCanNotFull = middleWidth + tagWidth + 2 * tagPadding
            // For example, middleWidth 60, startWidth 40 and endWidth 50 give tagWidth 45 and,
            // with tagPadding 4, a minimum of 113; centers 80 apart each move out by 16.5 to reach
            // 113.
            if (endCx - startCx < middleContentCanNotFull) {
                WvbQuoteLogger.debug("SelectRangeRender", "middle content can not full show, offset")
                // 两侧各向外偏移差值的一半
                val offset = (middleContentCanNotFull - (endCx - startCx)) / 2
                startCx -= offset
                endCx += offset

            }
            // Pins the start box to the left edge, then pushes the end center out if the gap to
            // the new start center is below the minimum.
            if (startCx - startWidth / 2 < 0f) {
                WvbQuoteLogger.debug("SelectRangeRender", "left over screen, offset")
                if (endCx - startWidth / 2 < middleContentCanNotFull) {
                    endCx = startWidth / 2 + middleWidth + tagWidth + 2 * tagPadding
                }
                startCx = startWidth / 2

            }
            // Runs after the left clamp, so when both boxes cannot fit, the end box stays on
            // screen and the start center moves left again.
            if (endCx + endWidth / 2 > width) {
                WvbQuoteLogger.debug("SelectRangeRender", "right over screen, offset")
                endCx = width - endWidth / 2
                if (endCx - startCx < middleContentCanNotFull) {
                    startCx = endCx - middleWidth - tagWidth - 2 * tagPadding
                }
            }
            // The middle box fills the space between the side boxes less a tagPadding on each
            // side; at the 113 gap above this is 113 - 45 - 8 = 60, exactly middleWidth.
            val textWidth = endCx - startCx - tagWidth - 2 * tagPadding
            // Centered between the start box's right edge and the end box's left edge.
            val middleCx = (startCx + startWidth / 2 + endCx - endWidth / 2) / 2

            paint.textSize = textSizeLarge
            // The first line height is measured at the large text size and the second at the small.
            // Every box is 2 * padding plus these two line heights tall.
            val xHeight = paint.descent() - paint.ascent()
            paint.textSize = textSizeSmall
            val yHeight = paint.descent() - paint.ascent()
            paint.color = edgeBack
            tempRect.set(startCx - startWidth / 2, 0f, startCx + startWidth / 2, 2 * padding + xHeight + yHeight)
            canvas.drawRoundRect(tempRect, cornerRadius, cornerRadius, paint)

            paint.textAlign = Paint.Align.CENTER
            paint.textSize = textSizeLarge
            paint.color = textColor.topTextColor
            drawText(canvas, start.priceText, startCx, padding)
            paint.textSize = textSizeSmall
            paint.color = textColor.bottomTextColor
            drawText(canvas, start.timeText, startCx, padding + xHeight)
            //end
            paint.color = edgeBack
            tempRect.set(endCx - endWidth / 2, 0f, endCx + endWidth / 2, 2 * padding + xHeight + yHeight)
            canvas.drawRoundRect(tempRect, cornerRadius, cornerRadius, paint)
            paint.textSize = textSizeLarge
            paint.color = textColor.topTextColor
            drawText(canvas, end.priceText, endCx, padding)
            paint.textSize = textSizeSmall
            paint.color = textColor.bottomTextColor
            drawText(canvas, end.timeText, endCx, padding + xHeight)
            //middle
            paint.color = rangeData.backColor
            paint.textSize = textSizeSmall
            tempRect.set(middleCx - textWidth / 2, 0f, middleCx + textWidth / 2, 2 * padding + xHeight + yHeight)
            canvas.drawRoundRect(tempRect, cornerRadius, cornerRadius, paint)

            paint.color = rangeData.color
            paint.textSize = textSizeLarge
            drawText(canvas, rangeData.priceChangeText, middleCx, padding)
            paint.textSize = textSizeSmall
            drawText(canvas, rangeData.changePercentText, middleCx, padding + xHeight)

            paint.color = textColor.topTextColor
            paint.pathEffect = dashEffect
            // Lines start at the shared box bottom and sit at the real edge x, not at the shifted
            // box centers.
            canvas.drawLine(start.x, 2 * padding + xHeight + yHeight, start.x, height, paint)
            canvas.drawLine(end.x, 2 * padding + xHeight + yHeight, end.x, height, paint)
            paint.pathEffect = null
        }
    }

    private fun drawText(canvas: Canvas, text: String, x: Float, topY: Float) {
        // ascent is negative, so subtracting it moves the baseline down until the top of the text
        // sits at topY.
        canvas.drawText(text, x, topY - paint.ascent(), paint)
    }

    /**
     * 测量文本的最大宽度，用于绘制背景框
     */
    private fun measureBoxWidth(topText: String, bottomText: String): Float {
        paint.textSize = textSizeLarge
        val xSize = paint.measureText(topText)
        paint.textSize = textSizeSmall
        val ySize = paint.measureText(bottomText)
        return 2 * padding + kotlin.math.max(xSize, ySize)
    }

    private fun measurePriceBoxWidth(priceChange: String, percentText: String): Float {
        paint.textSize = textSizeLarge
        val xSize = paint.measureText(priceChange)
        paint.textSize = textSizeSmall
        val ySize = paint.measureText(percentText)
        return 2 * padding + kotlin.math.max(xSize, ySize)
    }
}
