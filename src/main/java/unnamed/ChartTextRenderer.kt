/*
 * Draws text labels of chart items onto a canvas. Each label is centered horizontally on its
 * item's x coordinate and placed vertically relative to the item's price weight. draw reads
 * renderData and walks the visible range. For each non-empty text it resets the shared paint's
 * size and color before measuring and drawing, so offsets and widths follow that item's size. The
 * renderer reports no hit targets.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.model.PositionType
import com.zenvivo.b2c.android.wvb_chart.R

class ChartTextRenderer : CanvasDrawable {

    var renderData: ChartRenderData2? = null

    private val defaultTextSize = DimenHelper.getDimension2(R.dimen.dp_10)

    private val paint = Paint().apply {
        isAntiAlias = true
        textSize = DimenHelper.getDimension2(R.dimen.dp_10)
    }

    private fun measureTextWidth(text: String): Float {
        return paint.measureText(text)
    }

    /**
     * Baseline offsets from the current paint metrics: top puts the text just below y, because
     * ascent is negative; bottom ends the descent at y; center puts the middle of the glyph box on
     * y. E.g. ascent -8 and descent 2 give 8, 3 and -2.
     */
    private fun computeVerticalOffsets(): Triple<Float, Float, Float> {
        val fm = paint.fontMetrics
        val top = -fm.ascent
        val center = (fm.descent - fm.ascent) / 2 - fm.descent
        val bottom = -fm.descent
        return Triple(top, center, bottom)
    }

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val renderData = this.renderData ?: return
        val renderItemList: List<TextPricedTimedValue> = renderData.items
        // Nothing is drawn without items or with a missing or negative visible range, or one that
        // ends past the last item.
        if (renderItemList.isEmpty() || renderData.visibleRange == null || renderData.visibleRange.first < 0 || renderData.visibleRange.last >= renderItemList.size) {
            return
        }
        for (i in renderData.visibleRange) {
            val renderItem = renderItemList[i]
            val textItem = renderItem.textItem
            if (textItem.text.isNotEmpty()) {
                paint.textSize = textItem.size ?: defaultTextSize
                // Must follow the textSize assignment, since the font metrics depend on it.
                val (topPadding, centerPadding, bottomPadding) = computeVerticalOffsets()
                val halfTextWidth = measureTextWidth(textItem.text) / 2
                val left = renderItem.timedPoint.xCoordinate - halfTextWidth
                val top = renderItem.priceInfo.weight + when (textItem.positionType) {
                    PositionType.ABOVE -> bottomPadding
                    PositionType.CENTER -> centerPadding
                    PositionType.BELOW -> topPadding
                }
                paint.color = ChartColorUtils.resolveQuoteColor(textItem.color, renderContext.context, this.renderData?.upAndDownColor)
                canvas.drawText(textItem.text, left, top, paint)
            }
        }
    }

    override fun hitTest(x: Float, y: Float): HitResult? {
        return null
    }
}
